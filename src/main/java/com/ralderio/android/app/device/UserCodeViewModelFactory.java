/*
 * Builds a UserCodeViewModel for a fixed hardware ID and the application instance, for use with
 * ViewModelProviders.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.annotation.NonNull;

import com.ralderio.android.app.MainApplication;

public class UserCodeViewModelFactory implements ViewModelProvider.Factory {
    private final int mHardwareId;

    public UserCodeViewModelFactory(int hardwareId) {
        mHardwareId = hardwareId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so every request gets a UserCodeViewModel, which matches
        // the one class UserCodeActivity asks for.
        return (T) new UserCodeViewModel(MainApplication.getInstance(), mHardwareId);
    }
}
