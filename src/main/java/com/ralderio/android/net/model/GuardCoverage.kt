/*
 * A Room row in guard_coverages, one per property id, flagging whether that property has coverage.
 */
package com.ralderio.android.net.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guard_coverages")
data class GuardCoverage(@PrimaryKey val propertyId: Int, val hasCoverage: Boolean)
