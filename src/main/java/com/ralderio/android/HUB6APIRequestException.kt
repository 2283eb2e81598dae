/*
 * An HTTP failure that keeps its status code and response body, and turns that body into error
 * messages. Messages made with create are stored as JSON, so getErrors reads them back as a
 * one-item list.
 */
package com.ralderio.android

import com.google.gson.Gson

/**
 * An exception that represents an error in an HTTP request.
 */
class HUB6APIRequestException(val responseCode: Int, val responseMessage: String?): Exception(responseMessage) {

    fun getErrors(): List<String> {
        val responseMessage = responseMessage

        if (responseMessage != null) {
            // A body that is not valid JSON gives null here and falls through to the raw-text
            // case.
            val requestError = Gson().fromJson<HUB6APIRequestError>(responseMessage)

            if (requestError != null) {
                return requestError.errors
            }
        }

        // An unparsable body becomes the only entry, and a null body becomes one empty string.
        return responseMessage.orEmpty().let(::listOf)
    }

    companion object {
        fun create(responseCode: Int, message: String): HUB6APIRequestException =
            HUB6APIRequestException(responseCode, Gson().toJson(HUB6APIRequestError(listOf(message))))
    }
}
