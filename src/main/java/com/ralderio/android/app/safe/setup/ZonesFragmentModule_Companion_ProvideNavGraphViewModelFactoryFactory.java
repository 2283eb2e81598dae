/*
 * Supplies a Lazy<ViewModelFactory> for ZonesFragment by calling provideNavGraphViewModelFactory
 * on the module's Companion instance. On each call, get reads the fragment and the map of
 * ViewModel creators from their providers and passes both on. Nothing is cached here. The static
 * create and provideNavGraphViewModelFactory let callers build the factory, or run the provision
 * directly, without holding an instance.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
    private final ZonesFragmentModule.Companion module;

    private final Provider<ZonesFragment> fragmentProvider;

    /**
     * Maps each ViewModel class to the assisted factory that builds it, and is handed to the
     * module unchanged.
     */
    private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

    public ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(ZonesFragmentModule.Companion module, Provider<ZonesFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Lazy<ViewModelFactory> get() {
        // Both providers are resolved on every get, so their own scoping decides whether the same
        // fragment and map are reused.
        return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
    }

    public static ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(ZonesFragmentModule.Companion module, Provider<ZonesFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
        return new ZonesFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
    }

    public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ZonesFragmentModule.Companion module, ZonesFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
        // If the module returns null, this throws a NullPointerException with this message,
        // because the provision is not declared nullable.
        return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
    }
}
