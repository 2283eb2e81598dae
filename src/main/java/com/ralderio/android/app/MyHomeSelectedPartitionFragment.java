/*
 * Shows one partition of a device as tabs over a ViewPager, and shows a persistent snackbar while
 * the device's monitoring service has no address. onCreate restores the partition and hardware ids
 * and observes two view models. The activity-scoped MyHomeViewModel receives the partition name as
 * the title text. A fragment-scoped model, built by the inner factory with the hardware id,
 * reports whether an address is set. onViewCreated links the tabs and the pager and builds the
 * snackbar, whose action opens HardwareAddressActivity. onStart and onHiddenChanged go back to the
 * first page and re-check the warning, while onStop and hiding dismiss it.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.app.setup.HardwareAddressActivity;
import com.ralderio.android.data.MonitoringDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.model.MonitoringService;

public class MyHomeSelectedPartitionFragment extends Fragment {
    public static final String TAG = MyHomeSelectedPartitionFragment.class.getSimpleName();

    @BindView(R.id.my_home_tabs)
    TabLayout mMyHomeTabs;
    @BindView(R.id.my_home_view_pager)
    ViewPager mMyHomeViewPager;

    private Unbinder mUnbinder;

    /**
     * A value of -1 means no id was supplied by either the arguments or the saved state.
     */
    private int mPartitionId = -1;
    private int mHardwareId = -1;
    private MyHomeViewModel mMyHomeViewModel;

    /**
     * This is created in onViewCreated, so onStart, onStop and onHiddenChanged depend on that
     * having run.
     */
    Snackbar mHardwareAddressSnackBar;
    private MyHomeSelectedPartitionHardwareAddressViewModel mMyHomeAddressViewModel;

    private static final String KEY_PARTITION_ID = "mPartitionId";
    private static final String KEY_HARDWARE_ID = "mHardwareId";

    /**
     * Uses the same keys as onSaveInstanceState, so onCreate can read either bundle with one code
     * path.
     */
    public static MyHomeSelectedPartitionFragment newInstance(int partitionId, int hardwareId){
        MyHomeSelectedPartitionFragment fragment = new MyHomeSelectedPartitionFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PARTITION_ID, partitionId);
        args.putInt(KEY_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    public MyHomeSelectedPartitionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the arguments. For example, a fragment made by
        // newInstance(3, 7) saves 3 and 7, and after recreation it restores them from that bundle.
        Bundle stateToRestore = savedInstanceState != null ? savedInstanceState : getArguments();
        if (stateToRestore != null) {
            mPartitionId = stateToRestore.getInt(KEY_PARTITION_ID, -1);
            mHardwareId = stateToRestore.getInt(KEY_HARDWARE_ID, -1);
        }

        // The model is scoped to the activity, so every owner that asks through the same activity
        // gets this instance.
        mMyHomeViewModel = ViewModelProviders.of(getActivity())
                .get(MyHomeViewModel.class);

        mMyHomeViewModel.getPartition(mPartitionId).observe(this, this::onPartition);

        // The factory runs only when no model is stored for this fragment yet. The hardware id is
        // therefore fixed at first creation, and the model survives configuration changes.
        mMyHomeAddressViewModel = ViewModelProviders.of(this, new MyHomeSelectedPartitionHardwareAddressViewModelFactory(mHardwareId))
                .get(MyHomeSelectedPartitionHardwareAddressViewModel.class);

        mMyHomeAddressViewModel.mAddressIsSet.observe(this, this::onAddressIsSet);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PARTITION_ID, mPartitionId);
        outState.putInt(KEY_HARDWARE_ID, mHardwareId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_home_selected_partition, container, false);
        // Binding fills mMyHomeTabs and mMyHomeViewPager. The unbinder is kept so onDestroyView
        // can null them again.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mMyHomeTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        // Together with the page listener below, this keeps the tab selection and the pager page
        // in step in both directions.
        mMyHomeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mMyHomeViewPager));

        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // when swiping.
        mMyHomeViewPager.setOffscreenPageLimit(2);
        mMyHomeViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mMyHomeTabs));

        // The child fragment manager ties the page fragments to this fragment's lifecycle, and the
        // adapter receives the same two ids.
        mMyHomeViewPager.setAdapter(new MyHomeViewPagerAdapter(getChildFragmentManager(), mPartitionId, mHardwareId));

        // LENGTH_INDEFINITE keeps the warning up until code dismisses it. It is anchored on the
        // activity's content view rather than on this fragment's view.
        mHardwareAddressSnackBar = Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.warning_hardware_address, Snackbar.LENGTH_INDEFINITE);
        mHardwareAddressSnackBar.setAction(R.string.fill_hardware_address, view1 -> onClickSetupHardwareAddress());
        TextView snackbarText = (TextView) mHardwareAddressSnackBar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
    }

    @Override
    public void onStart() {
        super.onStart();
        showStatusPage();
        // The snackbar may have been dismissed in onStop, so the current value is re-applied.
        // isAddressSet() maps a null value to false.
        onAddressIsSet(mMyHomeAddressViewModel.isAddressSet());
    }

    @Override
    public void onStop() {
        super.onStop();
        mHardwareAddressSnackBar.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why showStatusPage checks the pager for null.
        mUnbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            showStatusPage();
            onAddressIsSet(mMyHomeAddressViewModel.isAddressSet());
        } else {
            mHardwareAddressSnackBar.dismiss();
        }
    }

    private void showStatusPage() {
        // Only moves when the pager exists and is past the first page. For example, item 2 becomes
        // item 0, and item 0 is left as is.
        if (mMyHomeViewPager != null && mMyHomeViewPager.getCurrentItem() > 0) {
            mMyHomeViewPager.setCurrentItem(0);
        }
    }

    private void onPartition(@Nullable Partition partition) {
        if (partition != null) {
            mMyHomeViewModel.setTitleText(partition.getPartitionName());
        }
    }

    private void onAddressIsSet(@Nullable Boolean isAddressSet) {
        // An explicit false shows the warning only when the fragment is visible and the snackbar
        // is not already showing. True dismisses it, and null changes nothing.
        if (isAddressSet != null && !isAddressSet && isVisible() && !mHardwareAddressSnackBar.isShown()) {
            mHardwareAddressSnackBar.show();
        } else if (isAddressSet != null && isAddressSet) {
            mHardwareAddressSnackBar.dismiss();
        }
    }


    private void onClickSetupHardwareAddress() {
        // Passes the same hardware id so the address screen edits this device.
        Intent hardwareAddressIntent = HardwareAddressActivity.getIntent(getActivity(),
                mHardwareId);
        startActivity(hardwareAddressIntent);
    }

    /**
     * Tracks whether the device's monitoring service has an address. The value starts as true, so
     * no warning appears before service data arrives. A service with a null address turns it
     * false, a service with an address turns it true, and a null service changes nothing. For
     * example, a first update with no address sets false and shows the snackbar, and a later
     * update carrying an address sets true and dismisses it.
     */
    public static class MyHomeSelectedPartitionHardwareAddressViewModel extends AndroidViewModel {
        private final MediatorLiveData<Boolean> mAddressIsSet = new MediatorLiveData<>();
        private final int mHardwareId;

        public MyHomeSelectedPartitionHardwareAddressViewModel(@NonNull Application application, int hardwareId) {
            super(application);
            this.mHardwareId = hardwareId;
            MonitoringDataSource monitoringDataSource = MonitoringDataSource.getInstance(
                    ServiceManager.monitoring(application), User.getUserId(application));

            // setValue must run on the main thread. This holds because the model is created from
            // the fragment's onCreate.
            mAddressIsSet.setValue(true);
            LiveData<MonitoringService> monitoringServiceLiveData = monitoringDataSource.getMonitoringService(hardwareId);
            mAddressIsSet.addSource(monitoringServiceLiveData, monitoringService -> {
                // The current-value check stops a repeat false from notifying observers again
                // while the value is already false.
                if (monitoringService != null && monitoringService.getAddress() == null && (mAddressIsSet.getValue() == null || mAddressIsSet.getValue())) {
                    mAddressIsSet.setValue(false);
                } else if (monitoringService != null && monitoringService.getAddress() != null) {
                    mAddressIsSet.setValue(true);
                }
            });
        }

        public boolean isAddressSet() {
            // A null value counts as not set.
            return mAddressIsSet.getValue() != null && mAddressIsSet.getValue();
        }
    }

    /**
     * An inner, non-static class because create() needs the fragment's getActivity() for the
     * Application. ViewModelProvider calls it only when no instance is stored yet.
     */
    private class MyHomeSelectedPartitionHardwareAddressViewModelFactory implements ViewModelProvider.Factory {
        private final int mHardwareId;

        public MyHomeSelectedPartitionHardwareAddressViewModelFactory(int hardwareId) {
            mHardwareId = hardwareId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new MyHomeSelectedPartitionHardwareAddressViewModel(getActivity().getApplication(), mHardwareId);
        }
    }
}
