package com.ralderio.android.ecobee

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped paging metadata: current page, page count, page size and total count.
 */
data class Page (
    @SerializedName("page")
    val page: Int,

    @SerializedName("totalPages")
    val totalPages: Int,

    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("total")
    val total: Int
)
