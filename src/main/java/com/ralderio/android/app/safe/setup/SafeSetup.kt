/*
 * Gives implementers a single property that returns the SetupFlowViewModel.
 */
package com.ralderio.android.app.safe.setup

interface SafeSetup {
    val setupFlowViewModel: SetupFlowViewModel
}
