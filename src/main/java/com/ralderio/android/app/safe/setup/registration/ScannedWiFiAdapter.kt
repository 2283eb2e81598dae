/*
 * Shows scanned networks in a RecyclerView and passes the tapped network to selectWiFi.
 * setScannedWiFi compares the current rows with the new list before replacing them, so only rows
 * that changed are updated.
 */
package com.ralderio.android.app.safe.setup.registration

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.app.safe.setup.ScannedWiFi

class ScannedWiFiAdapter(private val selectWiFi: (ScannedWiFi) -> Unit): RecyclerView.Adapter<ScannedWiFiViewHolder>() {

    private val mScannedWiFis = mutableListOf<ScannedWiFi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannedWiFiViewHolder {
        return ScannedWiFiViewHolder.create(parent, selectWiFi)
    }

    override fun onBindViewHolder(holder: ScannedWiFiViewHolder, position: Int) =
        holder.bindScannedWiFi(mScannedWiFis[position])

    override fun getItemCount(): Int = mScannedWiFis.size

    fun setScannedWiFi(wifi: List<ScannedWiFi>) {
        // The diff must run before clear(). The callback holds mScannedWiFis by reference, and
        // clearing it first would make the old list look empty.
        val diffResult = DiffUtil.calculateDiff(ScannedWiFiDiffCallback(mScannedWiFis, wifi.toList()))

        mScannedWiFis.clear()
        mScannedWiFis.addAll(wifi)

        // Updates are dispatched after the backing list holds the new items, so the bind calls
        // they trigger read the new positions.
        diffResult.dispatchUpdatesTo(this)
    }
}
