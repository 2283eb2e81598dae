/*
 * Starts on a device list and swaps in a device detail whenever the shared DeviceActivityViewModel
 * publishes a selected partition and hardware id pair. The toolbar title text comes from the same
 * view model, so fragments can change it. Detail screens go on the back stack, and the toolbar
 * back button runs the normal back handling to return to the list.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;

/**
 * Hosts the device list and the device detail fragments.
 */
public class DeviceActivity extends BaseActivity {
    public static final String TAG = DeviceActivity.class.getSimpleName();
    /**
     * Tag given to whichever fragment currently fills the container.
     */
    private static final String TOP_FRAGMENT = TAG + "_Top";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.device_title) TextView mDeviceTitle;

    private DevicePresenter mDevicePresenter;
    /** Selection already shown before recreation; its redelivery must not open the detail again. */
    private Object mStaleSelection;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // The platform title is hidden because the title is shown in mDeviceTitle instead.
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);

        DeviceActivityViewModel deviceActivityViewModel = ViewModelProviders.of(this).get(DeviceActivityViewModel.class);
        deviceActivityViewModel.getDeviceTitleObservable().observe(this, title -> mDeviceTitle.setText(title));
        // Any screen that sets a selected device opens its detail; a null pair is ignored.
        // A selection retained from before recreation has already been handled and is skipped.
        mStaleSelection = deviceActivityViewModel.getSelectedDeviceObservable().getValue();
        deviceActivityViewModel.getSelectedDeviceObservable().observe(this, deviceIdPair -> {
            // Compared by identity: after recreation LiveData hands the new observer the very Pair
            // that was already shown. Example: selecting (3, 7) opens the detail; rotating
            // redelivers that same object, which is skipped; a later selection creates a new Pair
            // and opens again.
            if (deviceIdPair == mStaleSelection) {
                mStaleSelection = null;
                return;
            }
            // Cleared on any delivery so the old pair can never match a later one.
            mStaleSelection = null;
            if (deviceIdPair != null) showDeviceDetail(deviceIdPair.first, deviceIdPair.second);
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the previous fragment, so the list is only
        // added on a fresh start to avoid stacking a second copy.
        if (fragmentManager.findFragmentById(R.id.activity_device_frag) == null) {
            DeviceListFragment deviceListFragment = DeviceListFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.activity_device_frag, deviceListFragment, TOP_FRAGMENT)
                    .commit();
        }
    }

    @OnClick(R.id.toolbar_back)
    @Override
    public void onBackPressed() {
        // Bound to the toolbar back view so it pops the detail back stack entry just like the
        // system back key.
        super.onBackPressed();
    }

    public void showDeviceDetail(int partitionId, int hardwareId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DeviceDetailFragment deviceDetailFragment = DeviceDetailFragment.newInstance(partitionId, hardwareId);
        transaction.replace(R.id.activity_device_frag, deviceDetailFragment, TOP_FRAGMENT);
        // Back then returns to the list that the detail replaced.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
