/*
 * Sends a heartbeat for a hardware pub session on demand, then checks the server's response to it
 * and retries the check a limited number of times. sendHeartbeat fires a trigger. A switchMap
 * turns each trigger into a send through HardwarePubSessionDataSource. Each SUCCESS result carries
 * an integer that becomes a HeartbeatACK. A second switchMap turns each ACK into a response check.
 * A check that ends in ERROR posts a copy of its ACK with a raised attempt count, which starts a
 * new check, until the count reaches 3; after that the error is published.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import android.os.AsyncTask;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.data.HardwarePubSessionDataSource;
import com.ralderio.android.net.ServiceManager;

public class HardwarePubSessionHeartbeatViewModel extends AndroidViewModel {

  private final int mHardwareId;

  private final HardwarePubSessionDataSource mHardwarePubSessionDataSource;

  private final LiveData<NetworkBoundResource<Integer>> mSendHeartbeatLiveData;
  private final LiveData<NetworkResource> mHeartbeatResponseLiveData;
  private final MutableLiveData<Void> mSendHeartbeatTrigger = new MutableLiveData<>();

  public HardwarePubSessionHeartbeatViewModel(@NonNull Application application, int hardwareId) {
    super(application);

    mHardwareId = hardwareId;
    mHardwarePubSessionDataSource = new HardwarePubSessionDataSource(ServiceManager.hardware2(application),
        hardwareId,
        AsyncTask.SERIAL_EXECUTOR);

    // Every setValue on the trigger starts a new send, even a null value; switchMap then stops
    // following the previous send's LiveData.
    mSendHeartbeatLiveData = Transformations.switchMap(mSendHeartbeatTrigger, trigger -> mHardwarePubSessionDataSource.sendHardwarePubSessionHeartbeat());

    // Receives an ACK from each successful send and from each retry posted by the check below.
    final MediatorLiveData<HeartbeatACK> checkHeartbeatResponseTrigger = new MediatorLiveData<>();
    checkHeartbeatResponseTrigger.addSource(mSendHeartbeatLiveData, networkResource -> {
      if (networkResource != null && "SUCCESS".equals(networkResource.status)) {
        checkHeartbeatResponseTrigger.setValue(new HeartbeatACK(networkResource.data));
      }
    });

    mHeartbeatResponseLiveData = Transformations.switchMap(checkHeartbeatResponseTrigger, heartBeatAck -> {
      final MediatorLiveData<NetworkResource> ackLiveData = new MediatorLiveData<>();
      // Observers see loading first, until the check reports SUCCESS or its final ERROR.
      ackLiveData.setValue(NetworkResource.loading());
      ackLiveData.addSource(mHardwarePubSessionDataSource.getHardwarePubSessionHeartbeatResponse(heartBeatAck.mEpochSeconds), networkResource -> {
        if (networkResource != null) {
          if ("SUCCESS".equals(networkResource.status)) {
            ackLiveData.setValue(NetworkResource.success());
          }
          if ("ERROR".equals(networkResource.status)) {
            // Trace: the first check runs with mAckTime 0, and errors at 0, 1 and 2 post copies
            // with 1, 2 and 3. An error at 3 is published, so at most four checks run for one
            // send.
            if (heartBeatAck.mAckTime >= 3) {
              ackLiveData.setValue(NetworkResource.error(networkResource.message));
            } else {
              // The copy leaves the ACK that belongs to this switchMap pass unchanged.
              HeartbeatACK ack = heartBeatAck.clone();
              ack.mAckTime++;
              // postValue hands the retry to a later main-thread pass, so switchMap replaces this
              // check only after the current callback has returned.
              checkHeartbeatResponseTrigger.postValue(ack);
            }
          }
        }
      });

      return ackLiveData;
    });
  }

  @MainThread
  public void sendHeartbeat() {
    // The trigger carries no data; a null setValue still reaches switchMap and starts a send.
    mSendHeartbeatTrigger.setValue(null);
  }

  public LiveData<NetworkBoundResource<Integer>> getSendHeartbeatLiveData() {
    return mSendHeartbeatLiveData;
  }

  public LiveData<NetworkResource> getHeartbeatResponseLiveData() {
    return mHeartbeatResponseLiveData;
  }

  /**
   * Pairs the integer taken from a successful send with the number of response checks already
   * retried for it.
   */
  private static class HeartbeatACK {
    private int mAckTime = 0;
    private final int mEpochSeconds;

    public HeartbeatACK(int epochSeconds) {
      mEpochSeconds = epochSeconds;
    }

    @Override
    protected HeartbeatACK clone() {
      HeartbeatACK ack = new HeartbeatACK(mEpochSeconds);
      ack.mAckTime = this.mAckTime;
      return ack;
    }
  }
}
