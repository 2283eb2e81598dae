/*
 * Turns confirm and cancel calls into one-shot events: each call posts Unit to its own
 * SingleLiveEvent for an observer of the dialog's choice.
 */
package com.ralderio.android.app.safe.setup.registration

import androidx.lifecycle.ViewModel
import com.ralderio.android.SingleLiveEvent

class UnsecureWiFiDialogViewModel : ViewModel() {
    internal val confirmEvent = SingleLiveEvent<Unit>()
    internal val cancelEvent = SingleLiveEvent<Unit>()

    internal fun confirm() {
        confirmEvent.value = Unit
    }

    internal fun cancel() {
        cancelEvent.value = Unit
    }
}
