/*
 * Sealed root of the chime outcomes, which lets a when over them be exhaustive.
 */
package com.ralderio.android.app.safe.setup.honeywell

sealed class ChimeResult
