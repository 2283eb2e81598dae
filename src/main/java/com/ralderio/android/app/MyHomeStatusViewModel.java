/*
 * Supplies the configuration of one piece of hardware. It looks up the hardware by id, then
 * follows the config stream keyed by that hardware's serial number. The data sources are obtained
 * through getInstance, and each hardware emission re-selects which config stream the observer
 * sees.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;

import com.ralderio.android.User;
import com.ralderio.android.data.HardwareConfigDataSource;
import com.ralderio.android.data.HardwareDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.HardwareConfig;

public class MyHomeStatusViewModel extends AndroidViewModel {

	private final HardwareDataSource mHardwareDataSource;
	private final HardwareConfigDataSource mHardwareConfigDataSource;
	private final LiveData<HardwareConfig> mHardwareConfigLiveData;

	public MyHomeStatusViewModel( @NonNull Application application, int hardwareId ) {
		super( application );

		// hardware config
		mHardwareDataSource = HardwareDataSource.getInstance( ServiceManager.hardware2( application ),
				User.getUserId( application ) );
		mHardwareConfigDataSource = HardwareConfigDataSource
				.getInstance( ServiceManager.hardwareConfig( application ) );
		// switchMap runs the lambda again on each hardware emission and drops the previous config
		// source. If the serial number changes, only the new hardware's config is delivered.
		mHardwareConfigLiveData = Transformations.switchMap(
				mHardwareDataSource.getHardware( hardwareId ),
				hardware -> {
					MediatorLiveData<HardwareConfig> result;
					if ( hardware != null ) {
						String serialNumber = hardware.getSerialNumber();
						// Starts a fetch of the config before the observable for the same serial
						// number is returned.
						mHardwareConfigDataSource.getHardwareConfig( serialNumber );
						result = mHardwareConfigDataSource.getHardwareConfigObservable( serialNumber );
					} else {
						// With no hardware, the result holds null, so observers such as the
						// fragment receive null and skip the GSM check.
						result = new MediatorLiveData<>();
						result.setValue( null );
					}
					return result;
				} );
	}

	/**
	 * The same LiveData instance is returned on every call.
	 */
	public LiveData<HardwareConfig> getHardwareConfigObservable() {
		return mHardwareConfigLiveData;
	}
}
