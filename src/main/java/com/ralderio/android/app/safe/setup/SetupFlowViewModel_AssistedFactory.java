/*
 * Builds SetupFlowViewModel instances from a SavedStateHandle given at creation time plus twenty
 * dependencies held as providers. The constructor only stores the providers and resolves nothing.
 * create calls get on every provider and passes the results, with the handle in second place, to
 * the view model constructor in a fixed positional order. Because each create draws from the
 * providers again, unscoped dependencies are new for each view model while scoped ones are shared.
 */
package com.ralderio.android.app.safe.setup;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.ralderio.android.app.device.data.PropertyDeviceDataSource;
import com.ralderio.android.app.property.SelectDeviceImpl;
import com.ralderio.android.data.CustomRoomNameDataSource;
import com.ralderio.android.data.CustomZoneTypeDataSource;
import com.ralderio.android.data.FirmwareUpdateDataSource2;
import com.ralderio.android.data.FirmwareVersionDataSource2;
import com.ralderio.android.data.HardwareConfigDataSource2;
import com.ralderio.android.data.HardwareDataSource2;
import com.ralderio.android.data.MCUUpdateDataSource2;
import com.ralderio.android.data.MCUVersionDataSource2;
import com.ralderio.android.data.PartitionActionDataSource2;
import com.ralderio.android.data.PartitionDataSource2;
import com.ralderio.android.data.PredefinedRoomNameDataSource;
import com.ralderio.android.data.PredefinedSensorTypesDataSource;
import com.ralderio.android.data.SelfInstallDataSource2;
import com.ralderio.android.data.ZoneDataSource2;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Implementing the view model's own Factory interface lets a caller supply the per-instance
 * SavedStateHandle, which is not among the held providers.
 */
public final class SetupFlowViewModel_AssistedFactory implements SetupFlowViewModel.Factory {
  /**
   * Fields are providers rather than instances, so building this factory creates none of the
   * dependencies.
   */
  private final Provider<Application> application;

  private final Provider<HardwareDataSource2> hardwareDataSource2;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2;

  private final Provider<PartitionDataSource2> partitionDataSource2;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2;

  private final Provider<ZoneDataSource2> zoneDataSource2;

  private final Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSource;

  private final Provider<CustomRoomNameDataSource> customRoomNameDataSource;

  private final Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSource;

  /**
   * Named for sensor types but holds the custom zone type source; create passes it right after the
   * predefined sensor types source.
   */
  private final Provider<CustomZoneTypeDataSource> customSensorTypesDataSource;

  private final Provider<PropertyDeviceDataSource> deviceDataSource;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource2;

  private final Provider<MCUVersionDataSource2> mcuVersionDataSource2;

  private final Provider<MCUUpdateDataSource2> mcuUpdateDataSource2;

  private final Provider<FirmwareVersionDataSource2> firmwareVersionDataSource2;

  private final Provider<FirmwareUpdateDataSource2> firmwareUpdateDataSource2;

  /**
   * The WifiManager and ConnectivityManager providers are resolved only when create runs, like
   * every other field.
   */
  private final Provider<WifiManager> wifiManager;

  private final Provider<ConnectivityManager> connectivityManager;

  private final Provider<SelectDeviceImpl> selectDeviceImpl;

  private final Provider<WorkManager> workManager;

  /**
   * Marked for injection so the framework builds this factory with every provider filled; the
   * parameters follow the same order as the fields.
   */
  @Inject
  public SetupFlowViewModel_AssistedFactory(Provider<Application> application,
      Provider<HardwareDataSource2> hardwareDataSource2,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2,
      Provider<PartitionDataSource2> partitionDataSource2,
      Provider<PartitionActionDataSource2> partitionActionDataSource2,
      Provider<ZoneDataSource2> zoneDataSource2,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSource,
      Provider<CustomRoomNameDataSource> customRoomNameDataSource,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSource,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSource,
      Provider<PropertyDeviceDataSource> deviceDataSource,
      Provider<SelfInstallDataSource2> selfInstallDataSource2,
      Provider<MCUVersionDataSource2> mcuVersionDataSource2,
      Provider<MCUUpdateDataSource2> mcuUpdateDataSource2,
      Provider<FirmwareVersionDataSource2> firmwareVersionDataSource2,
      Provider<FirmwareUpdateDataSource2> firmwareUpdateDataSource2,
      Provider<WifiManager> wifiManager, Provider<ConnectivityManager> connectivityManager,
      Provider<SelectDeviceImpl> selectDeviceImpl, Provider<WorkManager> workManager) {
    this.application = application;
    this.hardwareDataSource2 = hardwareDataSource2;
    this.hardwareConfigDataSource2 = hardwareConfigDataSource2;
    this.partitionDataSource2 = partitionDataSource2;
    this.partitionActionDataSource2 = partitionActionDataSource2;
    this.zoneDataSource2 = zoneDataSource2;
    this.predefinedRoomNamesDataSource = predefinedRoomNamesDataSource;
    this.customRoomNameDataSource = customRoomNameDataSource;
    this.predefinedSensorTypesDataSource = predefinedSensorTypesDataSource;
    this.customSensorTypesDataSource = customSensorTypesDataSource;
    this.deviceDataSource = deviceDataSource;
    this.selfInstallDataSource2 = selfInstallDataSource2;
    this.mcuVersionDataSource2 = mcuVersionDataSource2;
    this.mcuUpdateDataSource2 = mcuUpdateDataSource2;
    this.firmwareVersionDataSource2 = firmwareVersionDataSource2;
    this.firmwareUpdateDataSource2 = firmwareUpdateDataSource2;
    this.wifiManager = wifiManager;
    this.connectivityManager = connectivityManager;
    this.selectDeviceImpl = selectDeviceImpl;
    this.workManager = workManager;
  }

  @Override
  public SetupFlowViewModel create(SavedStateHandle handle) {
    // Each get runs here, from application through workManager, so any work a provider does on get
    // happens when the view model is created, not when this factory is built.
    return new SetupFlowViewModel(application.get(), handle, hardwareDataSource2.get(), hardwareConfigDataSource2.get(), partitionDataSource2.get(), partitionActionDataSource2.get(), zoneDataSource2.get(), predefinedRoomNamesDataSource.get(), customRoomNameDataSource.get(), predefinedSensorTypesDataSource.get(), customSensorTypesDataSource.get(), deviceDataSource.get(), selfInstallDataSource2.get(), mcuVersionDataSource2.get(), mcuUpdateDataSource2.get(), firmwareVersionDataSource2.get(), firmwareUpdateDataSource2.get(), wifiManager.get(), connectivityManager.get(), selectDeviceImpl.get(), workManager.get());
  }
}
