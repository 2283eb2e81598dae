package com.ralderio.android.app.home.passcode

import androidx.fragment.app.Fragment
import com.ralderio.android.app.HardwarePasscodeDialogFragment
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspended routine to request user to enter hardware passcode.
 *
 * @return The passcode. Null if user cancels the passcode dialog.
 */
suspend fun Fragment.requestPasscode() = coroutineScope {
    // The dialog's dismiss listener resumes this continuation, so the call returns when the dialog
    // closes.
    suspendCoroutine<String?> {
        val dialog = HardwarePasscodeDialogFragment().apply {
            // A null bundle or a missing key gives null, which callers treat as cancellation.
            setOnDismissListener { bundle ->
                val passcode =
                    bundle?.getString(HardwarePasscodeDialogFragment.RESULT_PASSCODE)
                it.resume(passcode)
            }
        }
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, HardwarePasscodeDialogFragment.TAG)
    }
}
