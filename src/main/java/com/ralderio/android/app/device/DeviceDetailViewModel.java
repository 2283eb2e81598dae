/*
 * Gives the detail screen its data for one hardware id by wrapping two shared data sources. One
 * source supplies the cached hardware record, from which the serial number is read; the other
 * supplies the access and neighbourhood user lists. User removal is forwarded to the user source,
 * and each status it emits also triggers a refresh of those lists. A nested factory passes the
 * hardware id into the constructor.
 */
package com.ralderio.android.app.device;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.User;
import com.ralderio.android.data.DeviceUserInfoDataSource;
import com.ralderio.android.data.DeviceUserInfoDataSourceFactory;
import com.ralderio.android.data.HardwareDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.model.NeighbourhoodUserInfo;
import com.ralderio.android.net.model.UserInfo;

import java.util.List;

public class DeviceDetailViewModel extends AndroidViewModel {
  private final int mHardwareId;

  private final HardwareDataSource mHardwareDataSource;
  private final DeviceUserInfoDataSource mDeviceUserDataSource;

  public DeviceDetailViewModel(@NonNull Application application, int hardwareId) {
    super(application);
    mHardwareId = hardwareId;

    // Both data sources are obtained from getInstance-style accessors built on the hardware
    // service rather than created here.
    mHardwareDataSource =
        HardwareDataSource.getInstance(ServiceManager.hardware2(application), User.getUserId(application));
    mDeviceUserDataSource = DeviceUserInfoDataSourceFactory.getInstance(ServiceManager
        .hardware2(application)).getDataSource(hardwareId);
  }

  @Nullable
  public String getSerialNumber() {
    // Reads the current value without observing, so the result is null until the hardware record
    // has been loaded.
    Hardware hardware = mHardwareDataSource.getHardware(mHardwareId).getValue();
    return hardware != null ? hardware.getSerialNumber() : null;
  }

  public Pair<LiveData<List<UserInfo>>, LiveData<List<NeighbourhoodUserInfo>>> getDeviceUserInfoObservable() {
    // The pair's first element is the access list and its second the neighbourhood list.
    return mDeviceUserDataSource.getHardwareUsers();
  }

  public LiveData<NetworkResource> removeDeviceUser(String userId) {
    // The mediator only forwards values while something observes it, so an unobserved removal
    // emits nothing to the caller.
    final MediatorLiveData<NetworkResource> networkResourceMediatorLiveData =
        new MediatorLiveData<>();

    LiveData<NetworkResource> source = mDeviceUserDataSource.removeHardwareUser(userId);
    networkResourceMediatorLiveData.addSource(source, networkResource -> {
      // trigger a fetch to refresh data
      mDeviceUserDataSource.getHardwareUsers();
      networkResourceMediatorLiveData.setValue(networkResource);
    });
    return networkResourceMediatorLiveData;
  }

  /**
   * Needed because the default provider can only pass an Application, while this view model also
   * needs the hardware id.
   */
  static class Factory implements ViewModelProvider.Factory {
    private final Application mApplication;
    private final int mHardwareId;

    public Factory(Application application, int hardwareId) {
      mApplication = application;
      mHardwareId = hardwareId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Ignores the requested class and always builds this view model; the cast is unchecked.
      return (T) new DeviceDetailViewModel(mApplication, mHardwareId);
    }
  }
}
