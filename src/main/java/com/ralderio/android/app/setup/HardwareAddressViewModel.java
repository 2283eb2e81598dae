/*
 * Serves an address screen with the monitoring service for one hardware id and a way to create its
 * installation address, both through a MonitoringDataSource for the current user.
 * createInstallationAddress wraps the data source's response in a new MediatorLiveData for each
 * call and reduces it to LOADING, SUCCESS or ERROR.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.User;
import com.ralderio.android.data.MonitoringDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.MonitoringService;

public class HardwareAddressViewModel extends AndroidViewModel {

  private final MonitoringDataSource mMonitoringDataSource;

  private final int mHardwareId;

  public HardwareAddressViewModel(@NonNull final Application application, int hardwareId) {
    super(application);
    // The data source is obtained with the monitoring service client and the stored user id.
    mMonitoringDataSource = MonitoringDataSource.getInstance(
        ServiceManager.monitoring(application), User.getUserId(application));
    mHardwareId = hardwareId;
  }

  /**
   * Creates an initial address
   */
  public LiveData<NetworkResource> createInstallationAddress(final String addressLine1,
      final String apt,
      final String city,
      final String province,
      final String postalCode,
      final String country){

    // A fresh mediator per call, so each submission has its own result stream.
    final MediatorLiveData<NetworkResource> netResource = new MediatorLiveData<>();

    // Set before returning, so an observer sees LOADING first even before the request responds.
    netResource.setValue(NetworkResource.loading());

    // The Address constructor takes country before postal code, the reverse of this method's
    // parameter order.
    final Address address = new Address(addressLine1, apt, city, province, country, postalCode);

    // SUCCESS is forwarded as success and ERROR as an error; LOADING leaves the result at LOADING.
    netResource.addSource(mMonitoringDataSource.createInstallationAddress(mHardwareId, address),
        (response) -> {
          // The mediator observes the request LiveData only while the mediator itself has active
          // observers, so responses are handled only while the caller is observing.
          if(response != null) {
            switch(response.status) {
              case "SUCCESS":
                netResource.setValue(NetworkResource.success());
                break;
              case "ERROR":
                // The message and response code are carried over for the caller to report.
                netResource.setValue(NetworkResource.error(response.message, response.responseCode));
                break;
              default:
                break;
            }
          }
        });
    return netResource;
  }

  public LiveData<MonitoringService> getMonitoringService(){
    return mMonitoringDataSource.getMonitoringService(mHardwareId);
  }

}
