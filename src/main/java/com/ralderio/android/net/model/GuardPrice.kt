/*
 * Price of one incident, parsed by Gson and stored by Room in guard_prices.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Because incident_id is the primary key, the table holds at most one price per incident; Float
 * stores amounts as binary approximations.
 */
@Entity(tableName = "guard_prices")
data class GuardPrice(
    @PrimaryKey @ColumnInfo(name = "incident_id") @SerializedName("incident_id")
    val incidentId: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("currency")
    val currency: String,
)
