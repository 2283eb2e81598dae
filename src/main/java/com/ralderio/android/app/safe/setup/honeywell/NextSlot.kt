/*
 * Another ChimeResult case holding a partition id and slot number.
 */
package com.ralderio.android.app.safe.setup.honeywell

data class NextSlot(
    val partitionId: Int,
    val slot: Int
) : ChimeResult()
