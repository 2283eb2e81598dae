/*
 * Inflates one network row, binds its views with ButterKnife, and shows the SSID, a signal icon
 * and a lock for networks that need a password. The click listener is set once and reads
 * mScannedWiFi. bindScannedWiFi replaces that value on every rebind, so a recycled holder reports
 * the network it currently shows.
 */
package com.ralderio.android.app.safe.setup.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.ScannedWiFi
import com.ralderio.android.net.model.WiFiSignalStrength

class ScannedWiFiViewHolder(itemView: View, private val selectWiFi: (ScannedWiFi) -> Unit): RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        internal fun create(parent: ViewGroup, selectWiFi: (ScannedWiFi) -> Unit): ScannedWiFiViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_wifi, parent, false)

            return ScannedWiFiViewHolder(itemView, selectWiFi)
        }
    }

    @BindView(R.id.viewholder_wifi_ssid)
    internal lateinit var mSSID: TextView

    @BindView(R.id.viewholder_wifi_signal_strength)
    internal lateinit var mSignalStrength: ImageView

    @BindView(R.id.viewholder_wifi_lock)
    internal lateinit var mEncryptionLock: ImageView

    /**
     * This is null until the first bind, so a tap before then does nothing.
     */
    private var mScannedWiFi: ScannedWiFi? = null

    init {
        // Binding must happen before any lateinit view is read, or the access throws.
        ButterKnife.bind(this, itemView)

        itemView.setOnClickListener { mScannedWiFi?.let { selectWiFi(it) } }
    }

    internal fun bindScannedWiFi(scannedWiFi: ScannedWiFi) {
        mSSID.text = scannedWiFi.ssid
        // The raw signal is mapped to a strength bucket, and that bucket supplies the icon.
        mSignalStrength.setImageResource(WiFiSignalStrength.fromStrength(scannedWiFi.signal).strengthDrawable)
        // GONE rather than INVISIBLE, so open networks leave no empty gap where the lock would be.
        mEncryptionLock.visibility = if (scannedWiFi.requiresPassword()) View.VISIBLE else View.GONE

        mScannedWiFi = scannedWiFi
    }
}
