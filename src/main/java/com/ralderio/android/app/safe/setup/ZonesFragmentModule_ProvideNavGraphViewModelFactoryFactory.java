/*
 * Supplies a Lazy<ViewModelFactory> for ZonesFragment by calling the static
 * ZonesFragmentModule.provideNavGraphViewModelFactory. Unlike the Companion variant, it needs no
 * module instance. get pulls the fragment and the ViewModel creator map from their providers and
 * hands both to the provision. The result is checked for null before it is returned.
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

public final class ZonesFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {

    private final Provider<ZonesFragment> fragmentProvider;

    private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

    public ZonesFragmentModule_ProvideNavGraphViewModelFactoryFactory(Provider<ZonesFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Lazy<ViewModelFactory> get() {
        // No caching: each get asks both providers again and calls the module once.
        return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
    }

    public static ZonesFragmentModule_ProvideNavGraphViewModelFactoryFactory create(Provider<ZonesFragment> fragmentProvider, Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
        return new ZonesFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
    }

    public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(ZonesFragment fragment, Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
        // If the module returns null, this throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(ZonesFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
    }
}
