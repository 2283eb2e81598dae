/*
 * Dagger module that pulls in the generated assisted-injection factory bindings.
 */
package com.ralderio.android.di;

import com.squareup.inject.assisted.dagger2.AssistedModule;

import dagger.Module;

@AssistedModule
@Module(includes = AssistedInject_AssistedFactoryModule.class)
public abstract class AssistedFactoryModule {
}
