/*
 * Base class for device detail fragments. It restores the device and partition ids from saved
 * state or from arguments, subscribes to that device through the activity-scoped
 * NestDeviceViewModel, and passes each update to the subclass's onDeviceUpdate. Saved state takes
 * precedence over arguments, and onSaveInstanceState writes the same keys.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nestlabs.sdk.models.Device;

public abstract class NestDeviceFragment extends Fragment {

    protected final static String DEVICE_ID_ARG = "ARG_DEVICE_ID";
    protected final static String PARTITION_ID_ARG = "ARG_PARTITION_ID";

    protected String mDeviceId;
    protected int mPartitionId;

    public NestDeviceFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }

        if (args != null) {
            mDeviceId = args.getString(DEVICE_ID_ARG, null);
            mPartitionId = args.getInt(PARTITION_ID_ARG, -1);
        }

        // Activity scope lets sibling fragments share one NestDeviceViewModel and its per-device
        // LiveData cache.
        NestDeviceViewModel nestDeviceViewModel = ViewModelProviders.of(getActivity()).get(NestDeviceViewModel.class);
        // Observing with the fragment as owner stops updates once the fragment is destroyed.
        nestDeviceViewModel.getDevice(mPartitionId, mDeviceId).observe(this, this::onDeviceUpdate);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(DEVICE_ID_ARG, mDeviceId);
        outState.putInt(PARTITION_ID_ARG, mPartitionId);
    }

    abstract protected void onDeviceUpdate(Device device);
}
