/*
 * Keeps the currently selected partition and weak links to the device activity and its list and
 * detail fragments, so it does not keep them alive. When the list fragment is still reachable,
 * starting it hands that fragment the partitions held in the in-memory store.
 */
package com.ralderio.android.app.device;

import androidx.annotation.NonNull;

import com.ralderio.android.data.DeviceUserInfoDataSource;
import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.net.hardware.Partition;

import java.lang.ref.WeakReference;

public class DevicePresenter {
  private final DeviceUserInfoDataSource mDeviceUserInfoDataSource;
  /**
   * Starts out as an empty reference, so get() returns null until a fragment has been set.
   */
  private WeakReference<DeviceListFragment> mDeviceListFragment = new WeakReference<>(null);
  private WeakReference<DeviceDetailFragment> mDeviceDetailFragment = new WeakReference<>(null);
  private WeakReference<DeviceActivity> mDeviceActivity;

  private Partition mSelectedDevice;

  DevicePresenter(@NonNull DeviceActivity deviceActivity,
      @NonNull DeviceUserInfoDataSource userInfoDataSource) {
    mDeviceActivity = new WeakReference<>(deviceActivity);
    mDeviceUserInfoDataSource = userInfoDataSource;
  }

  Partition getSelectedDevice() { return mSelectedDevice;}

  /**
   * Stores the selection, which getSelectedDevice then returns.
   */
  void selectDevice(Partition partition) {
    mSelectedDevice = partition;
    if (mDeviceActivity.get() != null) {
    }

  }

  void setDeviceListFragment(DeviceListFragment fragment) {
    mDeviceListFragment = new WeakReference<>(fragment);
  }

  void setDeviceDetailFragment(DeviceDetailFragment fragment) {
    mDeviceDetailFragment = new WeakReference<>(fragment);
  }

  void startDeviceListFragment() {
    // Does nothing if the list fragment was never set or has already been collected.
    if (mDeviceListFragment.get() != null) {
      mDeviceListFragment.get().showDevices(RAMStorage.getInstance().getPartitions());
    }
  }

  void startDeviceDetailFragment(int partitionId, int hardwareId) {
  }

}
