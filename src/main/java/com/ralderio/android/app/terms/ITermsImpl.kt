/*
 * Reads the bundled eula.html asset into one string on the IO dispatcher, so callers do not block
 * their own thread; the reader is closed once reading ends.
 */
package com.ralderio.android.app.terms

import android.content.res.AssetManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ITermsImpl @Inject constructor(
    private val assetManager: AssetManager
): ITerms {
    override suspend fun loadEULA(): String = withContext(Dispatchers.IO) {
        return@withContext assetManager.open("eula.html").bufferedReader().use {
            it.readText()
        }
    }
}
