/*
 * Chime result holding a partition id, shown as the no-available-slots error.
 */
package com.ralderio.android.app.safe.setup.honeywell

data class AllOccupied(val partitionId: Int) : ChimeResult()
