/*
 * Builds SetupFlowViewModel_AssistedFactory objects for Dagger from twenty Provider handles. These
 * cover the application, hardware, partition, zone, room-name, sensor-type, device, self-install,
 * MCU and firmware data sources, plus Wi-Fi, connectivity, device selection and WorkManager. The
 * constructor or create captures the providers once, and final fields hold them unchanged. Each
 * get call passes those same Provider objects, not resolved values, to a new
 * SetupFlowViewModel_AssistedFactory, so no dependency is created while that object is built.
 * newInstance does the same construction for callers that already hold the providers, and skips
 * this wrapper.
 */
package com.ralderio.android.app.safe.setup;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns off unchecked and raw-type warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupFlowViewModel_AssistedFactory_Factory implements Factory<SetupFlowViewModel_AssistedFactory> {
  // Every provider field is final and set once in the constructor; this one supplies the
  // Application and is forwarded untouched as the first argument.
  private final Provider<Application> applicationProvider;

  // The data-source providers from here down to firmwareUpdateDataSource2Provider are forwarded in
  // declaration order, which matches the argument order used in get and newInstance.
  private final Provider<HardwareDataSource2> hardwareDataSource2Provider;

  private final Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider;

  private final Provider<PartitionDataSource2> partitionDataSource2Provider;

  private final Provider<PartitionActionDataSource2> partitionActionDataSource2Provider;

  private final Provider<ZoneDataSource2> zoneDataSource2Provider;

  // Holds a Provider of PredefinedRoomNameDataSource and fills the seventh argument slot.
  private final Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider;

  private final Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider;

  private final Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider;

  // Despite the sensor wording in its name, this field holds a Provider of
  // CustomZoneTypeDataSource, the type the tenth argument slot takes.
  private final Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider;

  // Supplies PropertyDeviceDataSource, which comes from the device data package rather than the
  // shared data package the other sources use.
  private final Provider<PropertyDeviceDataSource> deviceDataSourceProvider;

  private final Provider<SelfInstallDataSource2> selfInstallDataSource2Provider;

  private final Provider<MCUVersionDataSource2> mcuVersionDataSource2Provider;

  private final Provider<MCUUpdateDataSource2> mcuUpdateDataSource2Provider;

  private final Provider<FirmwareVersionDataSource2> firmwareVersionDataSource2Provider;

  private final Provider<FirmwareUpdateDataSource2> firmwareUpdateDataSource2Provider;

  // The WifiManager and ConnectivityManager providers are stored like the others; how those
  // Android system services are obtained is left to whoever supplies the providers.
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  // Typed to the concrete SelectDeviceImpl class, so the provider must yield that class or a
  // subclass.
  private final Provider<SelectDeviceImpl> selectDeviceImplProvider;

  // Last argument slot; the same WorkManager provider type is also injected into
  // SetupMethodFragment.
  private final Provider<WorkManager> workManagerProvider;

  // Only stores the references and never calls get, so building this factory creates none of the
  // twenty dependencies.
  public SetupFlowViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider,
      Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSource2Provider,
      Provider<MCUVersionDataSource2> mcuVersionDataSource2Provider,
      Provider<MCUUpdateDataSource2> mcuUpdateDataSource2Provider,
      Provider<FirmwareVersionDataSource2> firmwareVersionDataSource2Provider,
      Provider<FirmwareUpdateDataSource2> firmwareUpdateDataSource2Provider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareDataSource2Provider = hardwareDataSource2Provider;
    this.hardwareConfigDataSource2Provider = hardwareConfigDataSource2Provider;
    this.partitionDataSource2Provider = partitionDataSource2Provider;
    this.partitionActionDataSource2Provider = partitionActionDataSource2Provider;
    this.zoneDataSource2Provider = zoneDataSource2Provider;
    this.predefinedRoomNamesDataSourceProvider = predefinedRoomNamesDataSourceProvider;
    this.customRoomNameDataSourceProvider = customRoomNameDataSourceProvider;
    this.predefinedSensorTypesDataSourceProvider = predefinedSensorTypesDataSourceProvider;
    this.customSensorTypesDataSourceProvider = customSensorTypesDataSourceProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.selfInstallDataSource2Provider = selfInstallDataSource2Provider;
    this.mcuVersionDataSource2Provider = mcuVersionDataSource2Provider;
    this.mcuUpdateDataSource2Provider = mcuUpdateDataSource2Provider;
    this.firmwareVersionDataSource2Provider = firmwareVersionDataSource2Provider;
    this.firmwareUpdateDataSource2Provider = firmwareUpdateDataSource2Provider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.selectDeviceImplProvider = selectDeviceImplProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Returns a new SetupFlowViewModel_AssistedFactory on every call; two calls give two distinct
  // objects that share the same provider instances.
  @Override
  public SetupFlowViewModel_AssistedFactory get() {
    // The argument order follows the field order. For example, the fourth argument is
    // partitionDataSource2Provider and the seventeenth is wifiManagerProvider.
    return new SetupFlowViewModel_AssistedFactory(applicationProvider, hardwareDataSource2Provider, hardwareConfigDataSource2Provider, partitionDataSource2Provider, partitionActionDataSource2Provider, zoneDataSource2Provider, predefinedRoomNamesDataSourceProvider, customRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider, customSensorTypesDataSourceProvider, deviceDataSourceProvider, selfInstallDataSource2Provider, mcuVersionDataSource2Provider, mcuUpdateDataSource2Provider, firmwareVersionDataSource2Provider, firmwareUpdateDataSource2Provider, wifiManagerProvider, connectivityManagerProvider, selectDeviceImplProvider, workManagerProvider);
  }

  // Static entry point with the same effect as the constructor, so callers can build the factory
  // without naming the constructor.
  public static SetupFlowViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider,
      Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSource2Provider,
      Provider<MCUVersionDataSource2> mcuVersionDataSource2Provider,
      Provider<MCUUpdateDataSource2> mcuUpdateDataSource2Provider,
      Provider<FirmwareVersionDataSource2> firmwareVersionDataSource2Provider,
      Provider<FirmwareUpdateDataSource2> firmwareUpdateDataSource2Provider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<WorkManager> workManagerProvider) {
    // Forwards all twenty providers in the same order as the constructor parameters; nothing is
    // resolved or checked here.
    return new SetupFlowViewModel_AssistedFactory_Factory(applicationProvider, hardwareDataSource2Provider, hardwareConfigDataSource2Provider, partitionDataSource2Provider, partitionActionDataSource2Provider, zoneDataSource2Provider, predefinedRoomNamesDataSourceProvider, customRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider, customSensorTypesDataSourceProvider, deviceDataSourceProvider, selfInstallDataSource2Provider, mcuVersionDataSource2Provider, mcuUpdateDataSource2Provider, firmwareVersionDataSource2Provider, firmwareUpdateDataSource2Provider, wifiManagerProvider, connectivityManagerProvider, selectDeviceImplProvider, workManagerProvider);
  }

  // Builds the target directly from caller-held providers and skips this wrapper, so each call
  // also makes a new object.
  public static SetupFlowViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<HardwareDataSource2> hardwareDataSource2Provider,
      Provider<HardwareConfigDataSource2> hardwareConfigDataSource2Provider,
      Provider<PartitionDataSource2> partitionDataSource2Provider,
      Provider<PartitionActionDataSource2> partitionActionDataSource2Provider,
      Provider<ZoneDataSource2> zoneDataSource2Provider,
      Provider<PredefinedRoomNameDataSource> predefinedRoomNamesDataSourceProvider,
      Provider<CustomRoomNameDataSource> customRoomNameDataSourceProvider,
      Provider<PredefinedSensorTypesDataSource> predefinedSensorTypesDataSourceProvider,
      Provider<CustomZoneTypeDataSource> customSensorTypesDataSourceProvider,
      Provider<PropertyDeviceDataSource> deviceDataSourceProvider,
      Provider<SelfInstallDataSource2> selfInstallDataSource2Provider,
      Provider<MCUVersionDataSource2> mcuVersionDataSource2Provider,
      Provider<MCUUpdateDataSource2> mcuUpdateDataSource2Provider,
      Provider<FirmwareVersionDataSource2> firmwareVersionDataSource2Provider,
      Provider<FirmwareUpdateDataSource2> firmwareUpdateDataSource2Provider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SelectDeviceImpl> selectDeviceImplProvider,
      Provider<WorkManager> workManagerProvider) {
    // Uses the same argument order as get, so both paths build an equivalent
    // SetupFlowViewModel_AssistedFactory from equal inputs.
    return new SetupFlowViewModel_AssistedFactory(applicationProvider, hardwareDataSource2Provider, hardwareConfigDataSource2Provider, partitionDataSource2Provider, partitionActionDataSource2Provider, zoneDataSource2Provider, predefinedRoomNamesDataSourceProvider, customRoomNameDataSourceProvider, predefinedSensorTypesDataSourceProvider, customSensorTypesDataSourceProvider, deviceDataSourceProvider, selfInstallDataSource2Provider, mcuVersionDataSource2Provider, mcuUpdateDataSource2Provider, firmwareVersionDataSource2Provider, firmwareUpdateDataSource2Provider, wifiManagerProvider, connectivityManagerProvider, selectDeviceImplProvider, workManagerProvider);
  }
}
