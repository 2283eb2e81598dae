/*
 * Wraps an Application in a function object that returns it on every call.
 */
package com.ralderio.android.app.safe.setup

import android.app.Application

private class SetupFlowViewModelUserId2(private val application: Application) : () -> Application {
    override fun invoke(): Application = application
}
