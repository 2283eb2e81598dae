/*
 * A ChimeResult case that carries only a partition id, with no slot.
 */
package com.ralderio.android.app.safe.setup.honeywell

data class NoSlots(
    val partitionId: Int
) : ChimeResult()
