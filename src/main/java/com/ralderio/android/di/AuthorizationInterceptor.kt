package com.ralderio.android.di

import android.app.Application
import com.ralderio.android.User
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token to each request as "Authorization: Bearer <token>". A request
 * made while signed out goes as it is.
 */
class AuthorizationInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = User.getToken(application) ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        )
    }
}
