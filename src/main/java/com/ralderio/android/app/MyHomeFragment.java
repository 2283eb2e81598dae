/*
 * Shows the home screen header and puts a child view into its frame based on the partition list
 * from the activity-scoped MyHomeViewModel. The child is the selected partition's screen when
 * partitions exist, and a no-device screen otherwise. The selected partition and hardware id pair
 * is read from saved state or the arguments and held in a fragment-scoped
 * SelectedPartitionViewModel. The pair is written back on save so it survives recreation. A
 * SyncPulse, started on resume and paused on pause, asks the shared view model to refresh
 * hardware, partitions and zones. Clicks on the change-property view are passed to that shared
 * view model.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.utils.SyncPulse;
import com.ralderio.android.widget.LoadingView;

import java.util.List;

/**
 * @see MyHomeMainFragment
 */
public class MyHomeFragment extends Fragment {

    public static final String TAG = MyHomeFragment.class.getSimpleName();

    /**
     * Bundle keys used both for arguments and for saved state; MyHomeHistoryFragment reads the
     * same keys.
     */
    public static final String ARGUMENT_PARTITION_ID = "mPartitionId";
    public static final String ARGUMENT_HARDWARE_ID = "mHardwareId";

    /**
     * Preselects the given partition, but onCreate applies it only when both ids are positive.
     */
    public static MyHomeFragment newInstance(final int partitionId, final int hardwareId) {
        final Bundle args = new Bundle();
        args.putInt(ARGUMENT_PARTITION_ID, partitionId);
        args.putInt(ARGUMENT_HARDWARE_ID, hardwareId);
        MyHomeFragment fragment = new MyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments there is no selection, so showPartitions picks the first partition once
     * the list arrives.
     */
    public static MyHomeFragment newInstance() {
        return new MyHomeFragment();
    }

    @BindView(R.id.my_home_title)
    TextView mMyHomeTitle;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @BindView(R.id.change_property)
    View mChangeProperty;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private MyHomeViewModel mMyHomeViewModel;
    private SelectedPartitionViewModel mSelectedPartitionViewModel;

    private SyncPulse mSyncPulse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment-scoped, so each MyHomeFragment instance has its own selection, kept across
        // configuration changes by the ViewModel store.
        mSelectedPartitionViewModel = ViewModelProviders.of(this).get(SelectedPartitionViewModel.class);
        // A non-null saved Bundle replaces the arguments completely, so a restored instance never
        // reads the ids it was created with.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            int partitionId = args.getInt(ARGUMENT_PARTITION_ID, -1);
            int hardwareId = args.getInt(ARGUMENT_HARDWARE_ID, -1);
            // The -1 defaults and zero ids both mean no selection; for example partitionId 3 with
            // hardwareId 0 leaves the selection unset, and the first partition is used later.
            if (partitionId > 0 && hardwareId > 0) {
                mSelectedPartitionViewModel.setSelectedPartition(partitionId, hardwareId);
            }
        }
        // Activity-scoped, so partitions and title are shared with the parent container and
        // sibling fragments.
        mMyHomeViewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
        // get partitions
        mMyHomeViewModel.getPartitionsObservable().observe(this, this::onPartitionsUpdate);
        mMyHomeViewModel.getTitleTextObservable().observe(this, title -> {
            // The title can arrive while no view is bound, so a null field skips the update
            // instead of throwing.
            if (mMyHomeTitle != null && title != null) {
                mMyHomeTitle.setText(title);
            }
        });

        // The pulse only begins calling onRefreshSync after onResume resumes it.
        mSyncPulse = new SyncPulse(SyncPulse.SYNC_PULSE_FAST, this::onRefreshSync);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_my_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The cast assumes an AppCompatActivity host. The fragment's own toolbar becomes the
        // action bar, and its built-in title is turned off because mMyHomeTitle shows the text.
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sync runs only while the fragment is resumed.
        mSyncPulse.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSyncPulse.pause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When nothing is selected, nothing is written. A restored instance then still prefers the
        // non-null saved Bundle, finds -1, and falls back to the first partition.
        Pair<Integer, Integer> selectedPartition = mSelectedPartitionViewModel.getSelectedPartitionId();
        if (selectedPartition != null) {
            outState.putInt(ARGUMENT_PARTITION_ID, selectedPartition.first);
            outState.putInt(ARGUMENT_HARDWARE_ID, selectedPartition.second);
        }
    }

    /**
     * Hidden changes reach only this fragment, so the child currently in my_home_frame gets them
     * by forwarding.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        // propagate to the child fragment shown in the frame
        final Fragment myHomeFragment = getChildFragmentManager().findFragmentById(R.id.my_home_frame);
        if (myHomeFragment != null) {
            myHomeFragment.onHiddenChanged(hidden);
        }
    }

    private void onPartitionsUpdate(List<Partition> partitions) {
        // A null or empty list both lead to the no-device screen.
        if (partitions != null && partitions.size() > 0) {
            showPartitions(partitions);
        } else {
            showNoPartitions();
        }
    }

    private void showNoPartitions() {
        // There is no other property to switch to when no partitions exist.
        mChangeProperty.setVisibility(View.GONE);
        // This runs on every empty update and replaces whatever is in the frame, including a
        // selected-partition child.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.my_home_frame, MyHomeNoDeviceFragment.newInstance())
                .commit();
    }

    private void showPartitions(List<Partition> partitions) {
        mChangeProperty.setVisibility(View.VISIBLE);
        // Once the tagged child exists, later list updates leave it in place, even if its
        // partition is no longer in the list. After the no-device screen has replaced it, the
        // lookup is null again and a new child is added.
        if (getChildFragmentManager().findFragmentByTag(MyHomeSelectedPartitionFragment.TAG) == null) {
            Pair<Integer, Integer> selectedPartition = mSelectedPartitionViewModel.getSelectedPartitionId();
            if (selectedPartition == null) {
                // The first partition becomes the selection and is stored, so onSaveInstanceState
                // saves it too.
                selectedPartition = Pair.create(partitions.get(0).getId(), partitions.get(0).getHardwareId());
                mSelectedPartitionViewModel.setSelectedPartition(selectedPartition.first, selectedPartition.second);
            }
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.my_home_frame,
                            MyHomeSelectedPartitionFragment.newInstance(selectedPartition.first, selectedPartition.second),
                            MyHomeSelectedPartitionFragment.TAG)
                    .commit();
        }
    }

    /**
     * Holds the selected pair; it stays null until setSelectedPartition is called.
     */
    public static class SelectedPartitionViewModel extends ViewModel {
        private Pair<Integer, Integer> mSelectedPartitionIds;

        protected void setSelectedPartition(final int partitionId, final int hardwareId) {
            mSelectedPartitionIds = Pair.create(partitionId, hardwareId);
        }

        protected Pair<Integer, Integer> getSelectedPartitionId() {
            return mSelectedPartitionIds;
        }
    }

    @OnClick(R.id.change_property)
    void onChangeProperty() {
        mMyHomeViewModel.onClickChangeProperty();
    }

    /**
     * Fires the three refreshes on the shared view model in this order each time the pulse ticks.
     */
    private boolean onRefreshSync() {
        // sync hardware, partition and zone data
        mMyHomeViewModel.refreshHardwares();
        mMyHomeViewModel.refreshPartitions();
        mMyHomeViewModel.refreshZones();
        return true;
    }

}
