/*
 * A LiveData that, while its lifecycle owner is started, calls createPubSession for one hardware
 * id every two minutes through a SyncPulse. It publishes the time of each response in epoch
 * seconds. ON_START resumes the pulse and ON_STOP pauses it, so the object must be added as an
 * observer of a lifecycle before it will tick.
 */
package com.ralderio.android.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.annotation.NonNull;

import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.PubSessionResponse;
import com.ralderio.android.utils.SyncPulse;

import java.util.concurrent.TimeUnit;

public class HardwarePubSessionKeepLiveHeartbeat extends LiveData<Long> implements LifecycleObserver, SyncPulse.OnSyncListener {
  private static final String TAG = HardwarePubSessionKeepLiveHeartbeat.class.getSimpleName();

  private final HardwareService2 mHardwareService;
  private final int mHardwareId;

  /**
   * Period of 2 minutes, that is 120000 ms, between pub-session refresh calls.
   */
  private final SyncPulse mSyncPulse = new SyncPulse(TimeUnit.MINUTES.toMillis(2L), this);

  public HardwarePubSessionKeepLiveHeartbeat(@NonNull HardwareService2 hardwareService, int hardwareId) {
    super();
    mHardwareService = hardwareService;
    mHardwareId = hardwareId;
  }


  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  void onEnterForeground() {
    mSyncPulse.resume();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onEnterBackground() {
    mSyncPulse.pause();
  }

  @Override
  public boolean onSync() {
    mHardwareService.createPubSession(mHardwareId).enqueue(new ResponseCallback<PubSessionResponse>(true) {
      @Override
      public void onResponse() {
        // postValue works from any thread. Dividing milliseconds by 1000 truncates, so 5250 ms
        // becomes 5.
        HardwarePubSessionKeepLiveHeartbeat.this.postValue(System.currentTimeMillis() / 1000);
      }
    });
    // Returns true as soon as the call is queued, whatever the call later returns.
    return true;
  }
}
