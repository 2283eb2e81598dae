/*
 * Lets DiffUtil compare the old and new scan lists by position. Rows match on SSID and are rebound
 * only when the whole entry differs.
 */
package com.ralderio.android.app.safe.setup.registration

import androidx.recyclerview.widget.DiffUtil

import com.ralderio.android.app.safe.setup.ScannedWiFi

internal class ScannedWiFiDiffCallback(
    private val mOldScannedWiFis: List<ScannedWiFi>,
    private val mNewScannedWiFis: List<ScannedWiFi>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int = mOldScannedWiFis.size

    override fun getNewListSize(): Int = mNewScannedWiFis.size

    private fun getOldItemAt(oldItemPosition: Int): ScannedWiFi = mOldScannedWiFis[oldItemPosition]

    private fun getNewItemAt(newItemPosition: Int): ScannedWiFi = mNewScannedWiFis[newItemPosition]

    /**
     * Example: old [Home, 80] and new [Home, 60] match here but differ in content, so the row is
     * updated in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldScannedWiFi = getOldItemAt(oldItemPosition)
        val newScannedWiFi = getNewItemAt(newItemPosition)

        return oldScannedWiFi.areItemsTheSame(newScannedWiFi)
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldScannedWiFi = getOldItemAt(oldItemPosition)
        val newScannedWiFi = getNewItemAt(newItemPosition)

        return oldScannedWiFi.areContentsTheSame(newScannedWiFi)
    }
}
