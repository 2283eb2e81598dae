package com.ralderio.android.di

import javax.inject.Qualifier

/**
 * Marks the ViewModelFactory keyed on the host activity. It cannot target a Kotlin property, so on a property
 * Kotlin puts it on the field, where Dagger reads it.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class ActivityQualifier
