/*
 * Supplies ViewModelProviders with a MonitorAlarmActivityViewModel built from the stored
 * application and hardware id. The provider calls create only when its scope holds no instance
 * yet.
 */
package com.ralderio.android.app.alarmmonitor;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.annotation.NonNull;

/**
 * Fixes the {@link MonitorAlarmActivityViewModel} mHardwareId.
 */
public class MonitorAlarmActivityViewModelFactory implements ViewModelProvider.Factory {

    private final Application mApplication;
    private final int mHardwareId;

    public MonitorAlarmActivityViewModelFactory(Application application, int hardwareId) {
        mApplication = application;
        mHardwareId = hardwareId;
    }

    /**
     * modelClass is not consulted; every call yields a new MonitorAlarmActivityViewModel.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new MonitorAlarmActivityViewModel(mApplication, mHardwareId);
    }

}
