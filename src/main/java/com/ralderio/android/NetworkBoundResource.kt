package com.ralderio.android

/**
 * The state of a network request with the data it carries: "LOADING", "SUCCESS" or "ERROR", with
 * the error's message and response code. Read as fields from Java; isLoading and isSuccess also
 * read as properties from Kotlin.
 */
class NetworkBoundResource<out T> private constructor(
    @JvmField val status: String,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val responseCode: Int
) {

    val isLoading: Boolean
        @JvmName("isLoadingProperty") get() = status == LOADING

    val isSuccess: Boolean
        @JvmName("isSuccessProperty") get() = status == SUCCESS

    fun isLoading(): Boolean = isLoading

    fun isSuccess(): Boolean = isSuccess

    fun hasError(): Boolean = status == ERROR

    companion object {
        private const val LOADING = "LOADING"
        private const val SUCCESS = "SUCCESS"
        private const val ERROR = "ERROR"

        @JvmStatic
        fun <T> loading(data: T?): NetworkBoundResource<T> = NetworkBoundResource(LOADING, data, null, 0)

        @JvmStatic
        fun <T> success(data: T): NetworkBoundResource<T> = NetworkBoundResource(SUCCESS, data, null, 0)

        @JvmStatic
        fun <T> error(message: String?, data: T?): NetworkBoundResource<T> =
            NetworkBoundResource(ERROR, data, message, 0)

        @JvmStatic
        fun <T> error(message: String?, responseCode: Int, data: T?): NetworkBoundResource<T> =
            NetworkBoundResource(ERROR, data, message, responseCode)
    }
}
