/*
 * ServiceConnection that holds the bound NestStreamService and forwards UI commands to it.
 * onServiceConnected unwraps the binder and sets the bound flag. Every forwarding method checks
 * that flag and drops the call while unbound, so commands sent before binding completes or after a
 * disconnect are lost without error. A listener is told once the service is bound.
 */
package com.ralderio.android.nest;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class NestStreamServiceConnection implements ServiceConnection {

  private boolean mBound = false;

  private OnServiceConnectedListener mListener;
  private NestStreamService mStreamService;

  public NestStreamServiceConnection() {
  }

  public NestStreamServiceConnection(OnServiceConnectedListener listener) {
    mListener = listener;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // The cast holds only for binders returned by NestStreamService.onBind.
    mStreamService = ((NestStreamService.NestStreamBinder) service).getService();
    mBound = true;

    if (mListener != null) {
      mListener.onNestStreamServiceBound();
    }
  }

  public void setOnServiceConnectedListener(OnServiceConnectedListener listener) {
    this.mListener = listener;

    // A listener set after binding is called at once, so it does not miss the connect event.
    if (mBound) {
      mListener.onNestStreamServiceBound();
    }
  }

  public void removeOnServiceConnectedListener() {
    mListener = null;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // Only the flag is cleared; the old service reference stays, but the forwarding methods no
    // longer use it.
    mBound = false;
  }

  public void startAuthentication(String partitionID) {
    if (mBound) {
      mStreamService.authenticateWithNest(partitionID);
    }
  }

  public void updateTargetTemp(String deviceID, int temp) {
    if (mBound) {
      mStreamService.updateTargetTemp(deviceID, temp);
    }
  }

  public void updateTargetHighTemp(String deviceID, int temp) {
    if (mBound) {
      mStreamService.updateTargetHighTemp(deviceID, temp);
    }
  }

  public void updateTargetLowTemp(String deviceID, int temp) {
    if (mBound) {
      mStreamService.updateTargetLowTemp(deviceID, temp);
    }
  }

  public void updateHVACMode(String deviceID, String hvac) {
    if (mBound) {
      mStreamService.updateHVACMode(deviceID, hvac);
    }
  }

  public void updateEcoHighTemp(String deviceID, int temp) {
    if (mBound) {
      mStreamService.updateEcoHighTemp(deviceID, temp);
    }
  }

  public void updateEcoLowTemp(String deviceID, int temp) {
    if (mBound) {
      mStreamService.updateEcoLowTemp(deviceID, temp);
    }
  }

  public void updateCameraOnOff(String deviceID, boolean isOn) {
    if (mBound) {
      mStreamService.updateCameraOnOff(deviceID, isOn);
    }
  }

  public boolean isBound() {
    return mBound;
  }

  public interface OnServiceConnectedListener {

    void onNestStreamServiceBound();
  }
}
