/*
 * Suspending contract for loading the end-user licence agreement text.
 */
package com.ralderio.android.app.terms

interface ITerms {
    suspend fun loadEULA() : String
}
