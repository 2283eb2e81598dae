/*
 * Gives device fragments a shared DevicePresenter reference that subclasses read once a host calls
 * setDevicePresenter.
 */
package com.ralderio.android.app.device;

import androidx.fragment.app.Fragment;

public abstract class BaseDeviceFragment extends Fragment {

    protected DevicePresenter mDevicePresenter;

    protected void setDevicePresenter(DevicePresenter presenter) {
        mDevicePresenter = presenter;
    }

}
