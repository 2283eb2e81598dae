/*
 * Returns a function that gives back the same application each call.
 */
package com.ralderio.android.app.home

import android.app.Application

fun userIdProvider(application: Application): () -> Application = { application }
