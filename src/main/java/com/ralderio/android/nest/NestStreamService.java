/*
 * Bound Android service that keeps a WwnClient streaming Nest device data and sends thermostat and
 * camera commands through it. A caller binds and then calls authenticateWithNest, which swaps in a
 * fresh client and looks up the partition's token through the repository. It then clears the
 * cached device list and starts the stream with that token. Device updates from the client are
 * merged into one list and pushed to RAMStorage, while errors and auth events are only logged.
 * Command methods do nothing while the client is null, which is the case after onDestroy.
 */
package com.ralderio.android.nest;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.nest.source.NestOAuthTokenDataSource;
import com.ralderio.android.utils.Log;
import com.nestlabs.sdk.Callback;
import com.nestlabs.sdk.ExceptionHandler;
import com.nestlabs.sdk.NestException;
import com.nestlabs.sdk.NestListener;
import com.nestlabs.sdk.WwnClient;
import com.nestlabs.sdk.models.Device;
import com.nestlabs.sdk.models.DeviceUpdate;

import java.util.ArrayList;
import java.util.List;

public class NestStreamService extends Service implements ExceptionHandler, NestListener.AuthListener,
    NestListener.DeviceListener {

  public class NestStreamBinder extends Binder {

    /**
     * Gives clients bound through NestStreamServiceConnection the service object itself.
     */
    NestStreamService getService() {
      return NestStreamService.this;
    }
  }

  private static final String TAG = NestStreamService.class.getSimpleName();

  private final IBinder mBinder = new NestStreamBinder();

  private NestOAuthTokenDataSource mNestOAuthTokenDataSource;
  private WwnClient mNestClient;

  public NestStreamService() {
    // Runs when Android creates the service, so NestInjection.setApplicationContext must already
    // have been called.
    mNestOAuthTokenDataSource = NestInjection.provideNestOAuthTokenRepository();
    mNestClient = new WwnClient(this);
    mNestClient.addListener(this);
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.d(TAG, "destroy");
    if (null != mNestClient) {
      mNestClient.stop();
    }
    mNestClient = null;
  }

  public void authenticateWithNest(String partitionID) {
    if (null != mNestClient) {
      mNestClient.stop();
    }
    mNestClient = new WwnClient(this);
    mNestClient.addListener(this);
    // The pin is null, so the repository only finds a token already saved for this partition; the
    // remote source reports not available for a null pin.
    mNestOAuthTokenDataSource
        .loadToken(partitionID, null, new NestOAuthTokenDataSource.LoadNestTokenCallback() {
          @Override
          public void onTokenLoaded(String token) {
            // Empties the cached device list before the new client's first update, so devices from
            // the previous client are not kept.
            RAMStorage.getInstance().updateNestDevices(new ArrayList<Device>());
            mNestClient.startWithToken(token);
          }

          @Override
          public void onDataNotAvailable() {
            RAMStorage.getInstance().updateNestDevices(new ArrayList<Device>());
          }
        });
  }

  public void updateTargetHighTemp(String deviceID, int temp) {
    if (null != mNestClient) {
      mNestClient.thermostats.setTargetTemperatureHighC(deviceID, temp);
    }
  }

  public void updateTargetLowTemp(String deviceID, int temp) {
    if (null != mNestClient) {
      mNestClient.thermostats.setTargetTemperatureLowC(deviceID, temp);
    }
  }

  public void updateTargetTemp(String deviceID, int temp) {
    if (null != mNestClient) {
      mNestClient.thermostats.setTargetTemperatureC(deviceID, temp);
    }
  }

  public void updateEcoHighTemp(String deviceID, int temp) {
  }

  public void updateEcoLowTemp(String deviceID, int temp) {
  }

  public void updateHVACMode(String deviceID, String hvac) {
    if (null != mNestClient) {
      // Unlike the temperature setters, this call reports success or failure, and both outcomes
      // are only logged.
      mNestClient.thermostats.setHVACMode(deviceID, hvac, new Callback() {
        @Override
        public void onSuccess() {
          Log.d(TAG, "success");
        }

        @Override
        public void onFailure(NestException nestException) {
          Log.e(TAG, "error");
          Log.d(TAG, nestException.getMessage());
        }
      });
    }
  }

  public void updateCameraOnOff(String deviceID, boolean isOn) {
    if (null != mNestClient) {
      mNestClient.cameras.setIsStreaming(deviceID, isOn);
    }
  }

  @Override
  public void handle(NestException e) {
    Log.e(TAG, "WwnClient error: " + e.toString());
  }

  @Override
  public void onUpdate(@NonNull DeviceUpdate deviceUpdate) {
    Log.d(TAG, "nest updates");
    // The merged list holds thermostats, then cameras, then smoke/CO alarms, and it replaces the
    // stored list on each update.
    List<Device> nestDevices = new ArrayList<>();
    nestDevices.addAll(deviceUpdate.getThermostats());
    nestDevices.addAll(deviceUpdate.getCameras());
    nestDevices.addAll(deviceUpdate.getSmokeCOAlarms());

    RAMStorage.getInstance().updateNestDevices(nestDevices);
  }

  @Override
  public void onAuthFailure(NestException nestException) {
    Log.e(TAG, "Authentication failed with error: " + nestException.getMessage());
  }

  @Override
  public void onAuthRevoked() {
    Log.e(TAG, "Auth token was revoked!");
  }
}
