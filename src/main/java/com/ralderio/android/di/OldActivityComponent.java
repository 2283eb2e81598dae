package com.ralderio.android.di;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.app.BaseModule;

import dagger.BindsInstance;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

/**
 * The older version's activities, which no activity subcomponent contributes: each gets the base
 * activity's fields as the current activities do, with itself as the saved-state owner.
 */
@Subcomponent(modules = {BaseModule.class, OldActivityComponent.DefaultArgs.class})
public interface OldActivityComponent {
    void inject(BaseActivity activity);

    @Subcomponent.Factory
    interface Factory {
        OldActivityComponent create(@BindsInstance SavedStateRegistryOwner owner);
    }

    @Module
    abstract class DefaultArgs {
        @Provides
        @Nullable
        static Bundle provideDefaultArgs() {
            return null;
        }
    }
}
