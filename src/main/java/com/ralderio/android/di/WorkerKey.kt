package com.ralderio.android.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * [MapKey] annotation used to tag our [ListenableWorker]s for dependency injection
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class WorkerKey(
  val value: KClass<out ListenableWorker>
)
