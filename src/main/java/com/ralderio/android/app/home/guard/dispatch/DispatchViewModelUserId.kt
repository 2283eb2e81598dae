/*
 * Wraps an Application as a no-argument function that returns the same instance on every call.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application

internal class DispatchViewModelUserId(
    private val application: Application
) : Function0<Application> {
    override operator fun invoke(): Application {
        return application
    }
}
