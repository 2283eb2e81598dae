/*
 * Retrofit endpoint that asks the server to create IoT credentials, posting no body or parameters.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.IoTCredential
import retrofit2.Call
import retrofit2.http.POST

interface IoTCredentialService {
    @POST("/api/v1/user_credentials")
    fun createCredentials(): Call<IoTCredential>
}
