/*
 * Matches a response whose JSON nests the account object under an account key.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MonitorAccountWrapper(

    @SerializedName("account")
    val account: MonitorAccount
)
