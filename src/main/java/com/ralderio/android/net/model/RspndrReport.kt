/*
 * Gson model of a report holding a text summary, image URLs and a PDF link.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class RspndrReport(
    @SerializedName("summary") val summary: String,
    @SerializedName("image_urls") val imageUrls: List<String>,
    @SerializedName("pdf_url") val pdfUrl: String
)
