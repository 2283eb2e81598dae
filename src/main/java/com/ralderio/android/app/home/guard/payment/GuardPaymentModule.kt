/*
 * Dagger module for guard payment; it currently declares no bindings.
 */
package com.ralderio.android.app.home.guard.payment

import dagger.Module

@Module
internal abstract class GuardPaymentModule
