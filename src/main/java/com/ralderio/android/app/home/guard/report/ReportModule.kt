/*
 * Declares an empty Dagger module that contributes no bindings itself.
 */
package com.ralderio.android.app.home.guard.report

import dagger.Module

@Module
abstract class ReportModule
