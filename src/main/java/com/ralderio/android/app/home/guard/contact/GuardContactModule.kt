/*
 * Empty Dagger module for this package that declares no bindings.
 */
package com.ralderio.android.app.home.guard.contact

import dagger.Module

@Module
abstract class GuardContactModule
