package com.ralderio.android.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Map dagger injection for [ViewModel] in the app the key is the actual class implementation
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Retained at runtime and keyed by the concrete class, so each ViewModel binds under its own type.
 */
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
