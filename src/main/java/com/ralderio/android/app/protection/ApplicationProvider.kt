/*
 * Wraps an Application as a function returning that same instance.
 */
package com.ralderio.android.app.protection

import android.app.Application

internal class ApplicationProvider(private val application: Application) : () -> Application {
    override operator fun invoke() = application
}
