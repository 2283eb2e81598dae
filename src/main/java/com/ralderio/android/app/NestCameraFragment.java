/*
 * Shows one camera's streaming state. A switch turns streaming on or off; while streaming, a
 * WebView shows the camera's snapshot URL, and otherwise a description text is shown. The switch
 * writes through NestCameraViewModel.setIsStreaming, and the view model's streaming observable in
 * turn drives the switch, the visibility of both views and the URL that is loaded. A SyncPulse,
 * resumed in onStart and paused in onStop, calls onSync to reload the snapshot while streaming.
 * The camera observable also pushes the camera's name to the host activity's
 * NestDeviceActivityViewModel as the toolbar title.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.SyncPulse;
import com.nestlabs.sdk.models.Camera;

import java.util.concurrent.TimeUnit;

public class NestCameraFragment extends Fragment implements SyncPulse.OnSyncListener {
    private final static String TAG = NestCameraFragment.class.getSimpleName();
    private final static String ARG_DEVICE_ID = "ARG_DEVICE_ID";
    private final static String ARG_PARTITION_ID = "ARG_PARTITION_ID";

    @BindView(R.id.frag_nest_camera_onoff) Switch mOnOff;
    @BindView(R.id.frag_nest_camera_snapshot_webview) WebView mSnapshotWebview;
    @BindView(R.id.frag_nest_camera_description) TextView mStreamDescription;
    private Unbinder mUnbinder;

    /**
     * Built in the constructor with a 5000 ms period (TimeUnit.SECONDS.toMillis(5)) and this
     * fragment as its listener.
     */
    private SyncPulse mRefreshSnapShotSyncPulse;
    /**
     * Kept in a field so onIsStreaming can detach and reattach the same listener around its own
     * setChecked calls.
     */
    private CompoundButton.OnCheckedChangeListener mOnStreamCheckedListener;
    private int mPartitionId = -1;
    private String mDeviceId = null;
    private NestCameraViewModel mCameraViewModel;
    /**
     * Prevents a second title observer from being added on each restart; the observer is tied to
     * the fragment's lifecycle, not to a single start-stop cycle.
     */
    private boolean mTitleObserverAdded;

    public static NestCameraFragment newInstance(String deviceId, int partitionId) {
        NestCameraFragment fragment = new NestCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_DEVICE_ID, deviceId);
        bundle.putInt(ARG_PARTITION_ID, partitionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public NestCameraFragment() {
        super();
        mRefreshSnapShotSyncPulse = new SyncPulse(TimeUnit.SECONDS.toMillis(5), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state written by onSaveInstanceState takes precedence over the arguments from
        // newInstance; both hold the same two keys.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }

        // ViewModels
        mPartitionId = args.getInt(ARG_PARTITION_ID, -1);
        mDeviceId = args.getString(ARG_DEVICE_ID);
        // The factory passes the partition and device ids into the view model. ViewModelProviders
        // keeps the same instance across configuration changes, so the factory only runs when no
        // instance exists yet for this fragment.
        mCameraViewModel = ViewModelProviders.of(this, new NestCameraViewModelFactory(mPartitionId, mDeviceId)).get(NestCameraViewModel.class);
        mCameraViewModel.getNestCameraObservable().observe(this, this::onCameraUpdate);
        mCameraViewModel.getIsStreamingObservable().observe(this, this::onIsStreaming);
        // Each user toggle is forwarded to the data source; the switch's displayed state is not
        // set here but follows the streaming observable.
        mOnStreamCheckedListener = (buttonView, isChecked) -> mCameraViewModel.setIsStreaming(isChecked);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nest_camera, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Overview mode with a wide viewport scales the snapshot page to fit the WebView's width.
        mSnapshotWebview.getSettings().setLoadWithOverviewMode(true);
        mSnapshotWebview.getSettings().setUseWideViewPort(true);
        mSnapshotWebview.setWebChromeClient(new WebChromeClient());

        // Attached here because ButterKnife binds mOnOff in onCreateView, which runs first.
        mOnOff.setOnCheckedChangeListener(mOnStreamCheckedListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields once the view is gone; they stay null until the next
        // onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fragment state
        outState.putInt(ARG_PARTITION_ID, mPartitionId);
        // Uses the same keys that onCreate reads, so a recreated fragment shows the same camera.
        outState.putString(ARG_DEVICE_ID, mDeviceId);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mTitleObserverAdded) {
            mTitleObserverAdded = true;
            // Observed with the fragment as owner, so it stays registered across later restarts. A
            // null camera, meaning no matching device, leaves the title unchanged.
            mCameraViewModel.getNestCameraObservable().observe(this, camera -> {
                if (camera != null) {
                    // Gets the view model scoped to the host activity, which NestDeviceActivity
                    // observes to fill its toolbar title.
                    NestDeviceActivity.NestDeviceActivityViewModel deviceActivityViewModel = ViewModelProviders.of(getActivity()).get(NestDeviceActivity.NestDeviceActivityViewModel.class);
                    deviceActivityViewModel.setTitle(camera.getName());
                }
            });
        }
        mRefreshSnapShotSyncPulse.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRefreshSnapShotSyncPulse.pause();
    }

    @Override
    public boolean onSync() {
        // Reloads the snapshot page only while the view model reports streaming; the return value
        // goes back to SyncPulse.
        if (mCameraViewModel.isStreaming()) {
            mSnapshotWebview.reload();
        }
        return true;
    }

    private void onCameraUpdate(Camera camera) {

    }

    private void onIsStreaming(Pair<Boolean, String> isStreamingPair) {
        Boolean isStreaming = isStreamingPair.first;
        // Detaching first stops setChecked from firing mOnStreamCheckedListener, which would
        // otherwise send the same state straight back to the data source.
        mOnOff.setOnCheckedChangeListener(null);
        // A null flag counts as not streaming.
        if (isStreaming != null && isStreaming) {
            mOnOff.setChecked(true);
            mStreamDescription.setVisibility(View.GONE);
            mSnapshotWebview.setVisibility(View.VISIBLE);
            // A blank or missing snapshot URL leaves the WebView showing whatever it last loaded.
            if (!StringUtils.isEmptyOrWhiteSpace(isStreamingPair.second)) {
                mSnapshotWebview.loadUrl(isStreamingPair.second);
            }
        } else {
            mOnOff.setChecked(false);
            mStreamDescription.setVisibility(View.VISIBLE);
            mSnapshotWebview.setVisibility(View.GONE);
        }
        mOnOff.setOnCheckedChangeListener(mOnStreamCheckedListener);
    }

    /**
     * An inner class, so create can reach getActivity() for the Application the view model needs;
     * the fragment must be attached when the factory runs.
     */
    public class NestCameraViewModelFactory implements ViewModelProvider.Factory {
        private final int mPartitionId;
        private final String mDeviceId;
        public NestCameraViewModelFactory(int partitionId, String deviceId) {
            mPartitionId = partitionId;
            mDeviceId = deviceId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a NestCameraViewModel; the unchecked cast holds
            // because onCreate only requests that class.
            return (T) new NestCameraViewModel(getActivity().getApplication(), mPartitionId, mDeviceId);
        }
    }
}
