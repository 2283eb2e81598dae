/*
 * Four ordered setup steps, matching the four step, indicator and text views in
 * SetupProgressFragment.
 */
package com.ralderio.android.app.safe.setup

enum class Step {
    ONE, TWO, THREE, FOUR
}
