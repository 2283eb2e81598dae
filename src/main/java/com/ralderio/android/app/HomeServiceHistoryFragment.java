/*
 * Shows a pull-to-refresh list of the appointments whose status is not one of four open states,
 * rebuilt from RAMStorage each time its appointment data changes. onCreateView binds the views and
 * registers the change listener, and onDestroyView unregisters it. onViewCreated wires the refresh
 * layout and creates a slow SyncPulse, which onResume and onPause start and stop. Each sync,
 * whether periodic or forced by a swipe, asks DownloadManager for appointments. The download
 * callback only stops the spinner; the list itself is redrawn only by the storage listener.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.adapter.HomeServiceHistoryAdapter;
import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.data.SessionData;
import com.ralderio.android.net.DownloadManager;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.utils.SyncPulse;
import com.ralderio.android.widget.LoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeServiceHistoryFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener,
        SyncPulse.OnSyncListener {
    @BindView(R.id.list_view) RecyclerView mListView;
    @BindView(R.id.loading_view) LoadingView mLoadingView;
    @BindView(R.id.pr_layout) SwipeRefreshLayout mRefreshLayout;
    private HomeServiceHistoryAdapter mAdapter;
    /**
     * Kept as a field so that the same instance can be passed to
     * unregisterAppointmentChangedListener in onDestroyView.
     */
    private SessionData.OnDataChangedListener mAppointmentChangeListener;
    private SyncPulse mSyncPulse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_service_history, container, false);
        ButterKnife.bind(this, view);
        // Registered after ButterKnife.bind because the listener writes to mListView and
        // mLoadingView.
        registerDataChangedListeners();
        return view;
    }

    private void registerDataChangedListeners() {
        mAppointmentChangeListener = new SessionData.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                List<Appointment> appointmentList = RAMStorage.getInstance().getAppointments();
                List<Appointment> filteredList = new ArrayList<>();
                for (Appointment appo : appointmentList) {
                    // Statuses not in the list below, including a null result from getStatusEnum,
                    // pass the filter. For example, a CONFIRMED appointment is dropped, while any
                    // other status is kept and shown.
                    Appointment.Status status = appo.getStatusEnum();
                    // Filter out uncompleted orders
                    if (status != Appointment.Status.PENDING
                            && status != Appointment.Status.ACCEPTED
                            && status != Appointment.Status.PROCESSING_PAYMENT
                            && status != Appointment.Status.CONFIRMED) {
                        filteredList.add(appo);
                    }
                }
                Collections.sort(filteredList, Appointment.APPT_SORTER);
                // A new adapter is built on every change instead of updating the old one, so the
                // list always reflects the latest filtered snapshot.
                mAdapter = new HomeServiceHistoryAdapter(filteredList);
                mListView.setAdapter(mAdapter);
                mLoadingView.hide();
            }
        };
        RAMStorage.getInstance().registerAppointmentChangedListener(mAppointmentChangeListener, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout.setColorSchemeResources(R.color.coolGreen);
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created here rather than in onCreateView so that onResume, which runs after this, always
        // finds it non-null.
        mSyncPulse = new SyncPulse(SyncPulse.SYNC_PULSE_SLOW, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RAMStorage.getInstance().unregisterAppointmentChangedListener(mAppointmentChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSyncPulse.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSyncPulse.pause();
    }

    @Override
    public void onRefresh() {
        // Guards against a refresh gesture arriving before onViewCreated has created the pulse.
        if (mSyncPulse != null) {
            mSyncPulse.forceSync();
        }
    }

    @Override
    public boolean onSync() {
        Context context = getContext();
        // When the fragment is detached there is no Context, so it reports false and starts no
        // download.
        if (context == null) {
            return false;
        }
        DownloadManager.downloadAppointment(context,
                new DownloadManager.OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Only ends the swipe spinner; the downloaded data reaches the list
                        // through the storage listener.
                        mRefreshLayout.setRefreshing(false);
                    }
                });
        return true;
    }
}
