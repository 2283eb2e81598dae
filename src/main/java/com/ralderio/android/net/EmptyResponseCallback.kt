/*
 * Base Retrofit callback for calls with no response body. It turns each outcome into onSuccess or
 * onFailed with a status code. Subclasses override those two hooks. A failed response is logged
 * with its request and error bodies, and a 401 also starts re-authentication through the
 * application instance.
 */
package com.ralderio.android.net

import com.ralderio.android.app.MainApplication
import com.ralderio.android.utils.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class EmptyResponseCallback: Callback<Void> {
    companion object {
        val TAG: String = EmptyResponseCallback::class.java.simpleName
    }

    open fun onSuccess(responseCode: Int) {

    }

    open fun onFailed(responseCode: Int, error: String) {

    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        t.printStackTrace()
        // Transport failures carry no HTTP status. They are reported as code 400 with message
        // "network error", which subclasses cannot tell apart from a server 400.
        onFailed(400, "network error")
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        val responseCode = response.code()

        if (response.isSuccessful) {
            onSuccess(responseCode)
        } else {
            val responseBody = ServiceManager.parseResponseBody(response.errorBody())

            Log.w(TAG, "Failed response:\n${ServiceManager.parseRequestBody(call.request().body())}\n$responseBody")

            onFailed(responseCode, responseBody)

            // This runs after onFailed, so the subclass sees the 401 first. If the application
            // instance is null, nothing happens.
            if (responseCode == 401)
                MainApplication.instance?.reAuthenticate()
        }
    }
}
