@file:JvmName("NeighbourhoodAdapterKt")

package com.ralderio.android.app.neighbourhood

import com.ralderio.android.app.neighbourhood.data.Neighbour

internal const val FRIENDS = 25

internal const val NEWS = 50

internal const val INVITATION = 0

internal const val NEIGHBOURS = 100

internal const val ALARMS = 200

/**
 * Fixed row types must stay below this so they never collide with neighbour types.
 */
private const val NEIGHBOUR_PARTITION_VIEW_TYPE_START = 1000000

// Neighbour view types encode the number of properties above the partition start
internal fun Neighbour.neighbourViewType() =
		properties.count() + NEIGHBOUR_PARTITION_VIEW_TYPE_START

/**
 * Inverse of neighbourViewType: 3 properties give type 1000003, which gives back 3.
 */
internal fun Int.numProperties() =
		this - NEIGHBOUR_PARTITION_VIEW_TYPE_START
