/*
 * Callback that stores each attempt's error in a shared reference, replacing any earlier value.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.Attempt
import kotlin.jvm.internal.Ref

internal class PaymentExceptionCapture(private val exception: Ref.ObjectRef<Any?>) : (Attempt) -> Unit {
    override fun invoke(attempt: Attempt) {
        exception.element = attempt.e
    }
}
