/*
 * Contract for sending a guard payment and receiving the updated result.
 */
package com.ralderio.android.app.home.guard.payment

interface GuardPayment {
    suspend fun updateGuardPayment(guardPayment: com.ralderio.android.net.model.GuardPayment): com.ralderio.android.net.model.GuardPayment
}
