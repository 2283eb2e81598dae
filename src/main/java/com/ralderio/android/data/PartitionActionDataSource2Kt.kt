/*
 * Allowed actions that assertPartitionAction checks before createPartitionAction runs.
 */
@file:JvmName("PartitionActionDataSource2Kt")

package com.ralderio.android.data

internal val actions = listOf(
    "away",
    "stay",
    "disarm",
    "away_honeywell",
    "stay_honeywell",
)
