/*
 * Runs a two-step heartbeat exchange for one hardware id. sendHardwarePubSessionHeartbeat creates
 * a publishing session and yields the response's getCurrentTime value as an Integer.
 * getHardwarePubSessionHeartbeatResponse asks for heartbeat responses for a given epoch-seconds
 * value and reports success only when at least one comes back. Each call returns its own LiveData,
 * so results from separate calls never mix.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.HeartbeatResponse;
import com.ralderio.android.net.model.PubSessionResponse;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class HardwarePubSessionDataSource {
    private final int mHardwareId;
    private final HardwareService2 mHardwareService;
    /**
     * Used only to delay failure reports off the callback thread.
     */
    private final Executor mIOExecutor;

    public HardwarePubSessionDataSource(HardwareService2 mHardwareService, int mHardwareId,
            Executor IOExecutor) {
        this.mHardwareService = mHardwareService;
        this.mHardwareId = mHardwareId;
        this.mIOExecutor = IOExecutor;
    }

    public LiveData<NetworkBoundResource<Integer>> sendHardwarePubSessionHeartbeat() {
        final MutableLiveData<NetworkBoundResource<Integer>> sendHeartbeatNetworkResource =
                new MutableLiveData<>();
        // setValue publishes the loading state synchronously, so this method has to be called on
        // the main thread; later results use postValue.
        sendHeartbeatNetworkResource.setValue(NetworkBoundResource.<Integer>loading(null));

        mHardwareService.createPubSession(mHardwareId)
                .enqueue(new ResponseCallback<PubSessionResponse>() {
                    @Override
                    public void onSuccess(int responseCode,
                            @NonNull PubSessionResponse pubSessionResponse) {
                        sendHeartbeatNetworkResource.postValue(NetworkBoundResource.success(
                                pubSessionResponse.getCurrentTime()));
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        sendHeartbeatNetworkResource.postValue(
                                NetworkBoundResource.<Integer>error(error, null));
                    }
                });

        return sendHeartbeatNetworkResource;
    }

    public LiveData<NetworkResource> getHardwarePubSessionHeartbeatResponse(int epochSeconds) {
        // Unlike the send method this sets no loading state, so observers see nothing until
        // success or the delayed error.
        final MutableLiveData<NetworkResource> heartbeatResponseNetworkResource =
                new MutableLiveData<>();

        mHardwareService.getPubSessionResponse(mHardwareId, epochSeconds)
                .enqueue(new ResponseCallback<List<HeartbeatResponse>>() {
                    @Override
                    public void onSuccess(int responseCode,
                            @NonNull List<HeartbeatResponse> heartbeatResponses) {
                        // An empty list counts as a failure, e.g. a reply of [] leads to the
                        // delayed error rather than success.
                        if (heartbeatResponses.size() > 0) {
                            heartbeatResponseNetworkResource.postValue(NetworkResource.success());
                        } else {
                            onFailed();
                        }
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        onFailed();
                    }

                    // Reports the error after a short delay on the IO executor
                    private void onFailed() {
                        // The 3-second sleep runs on the IO executor so it does not block the
                        // callback thread; if the sleep is interrupted, the exception is printed
                        // and the error is still posted, only sooner.
                        mIOExecutor.execute(() -> {
                            try {
                                Thread.sleep(TimeUnit.SECONDS.toMillis(3));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            heartbeatResponseNetworkResource.postValue(
                                    NetworkResource.error("no heartbeat response"));
                        });
                    }
                });

        return heartbeatResponseNetworkResource;
    }
}
