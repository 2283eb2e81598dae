/*
 * An empty Dagger module that declares no bindings or providers.
 */
package com.ralderio.android.app.home.guard.ground

import dagger.Module

@Module
abstract class GroundModule
