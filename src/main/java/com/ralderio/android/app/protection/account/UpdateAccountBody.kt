/*
 * Request body that Gson serializes with the Account nested under account.
 */
package com.ralderio.android.app.protection.account

import com.google.gson.annotations.SerializedName

data class UpdateAccountBody(

    @SerializedName("account")
    val account: Account
)
