/*
 * Shows the user's home-service appointments and lets them add, edit, pay for or cancel one. The
 * list comes from RAMStorage: a listener registered in onCreateView builds a new sorted adapter
 * each time the stored appointments change. A slow SyncPulse, running from onResume to onPause,
 * downloads appointments through DownloadManager. Pull-to-refresh, OK results from the appointment
 * and payment screens, and a successful cancel all force a sync. None of them touches the list
 * directly.
 */
package com.ralderio.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.adapter.HomeServiceAppointmentAdapter;
import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.data.SessionData;
import com.ralderio.android.net.DownloadManager;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.utils.Asserts;
import com.ralderio.android.utils.SyncPulse;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.viewholder.AppointmentViewHolder;
import com.ralderio.android.widget.LoadingView;

import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeServiceAppointmentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
    SyncPulse.OnSyncListener, AppointmentViewHolder.OnButtonClickListener {

  /**
   * The two request codes tell onActivityResult which screen returned a result.
   */
  private static final int REQUEST_CODE_APPOINTMENT = 1;
  private static final int REQUEST_CODE_PAYMENT = 2;

  public static final String TAG = HomeServiceAppointmentFragment.class.getSimpleName();

  @BindView(R.id.loading_view)
  LoadingView mLoadingView;

  @BindView(R.id.pr_layout)
  SwipeRefreshLayout mRefreshLayout;

  @BindView(R.id.list_view)
  RecyclerView mListView;

  private HomeServiceAppointmentAdapter mAdapter;
  /**
   * Created in onViewCreated, so it exists before onResume resumes it; onRefresh still checks for
   * null.
   */
  private SyncPulse mSyncPulse;

  /**
   * Kept so that onDestroyView can unregister the same instance that was registered.
   */
  private SessionData.OnDataChangedListener mAppointmentChangeListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_home_service_appointment, container, false);
    ButterKnife.bind(this, view);

    registerDataChangedListeners();

    return view;
  }

  private void registerDataChangedListeners() {
    mAppointmentChangeListener = new SessionData.OnDataChangedListener() {
      @Override
      public void onDataChanged() {
        List<Appointment> appointments = RAMStorage.getInstance().getAppointments();
        // Sorts the list that getAppointments returns, in place, with APPT_SORTER before the
        // adapter is built from it.
        Collections.sort(appointments, Appointment.APPT_SORTER);
        mAdapter = new HomeServiceAppointmentAdapter(appointments);
        mAdapter.setOnButtonClickListener(HomeServiceAppointmentFragment.this);
        // A new adapter is installed on every change, and it replaces the previous one that
        // onButtonClick reads from.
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

    // The slow sync pulse feeds onSync; onResume and onPause start and stop it.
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
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK acts for the two known request codes, and other results for them are ignored.
    // Unknown request codes go to super.
    if (requestCode == REQUEST_CODE_APPOINTMENT) {
      if (resultCode == Activity.RESULT_OK) {
        mSyncPulse.forceSync();
      }
    } else if (requestCode == REQUEST_CODE_PAYMENT) {
      if (resultCode == Activity.RESULT_OK) {
        ToastHelper.show(getActivity(), R.string.toast_payment_success);
        mSyncPulse.forceSync();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @OnClick(R.id.fab)
  void onAddAppointmentClick() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // A new appointment has no id yet, so -1 is passed with Mode.NEW.
      Intent intent = AppointmentActivity.getLaunchIntent(activity, AppointmentActivity.Mode.NEW, -1);
      startActivityForResult(intent, REQUEST_CODE_APPOINTMENT);
    }
  }

  @Override
  public void onRefresh() {
    if (mSyncPulse != null) {
      mSyncPulse.forceSync();
    }
  }

  @Override
  public boolean onSync() {
    // Returns false without downloading when the fragment has no context, and true once a download
    // has started.
    Context context = getContext();
    if (context == null) {
      return false;
    } else {
      DownloadManager.downloadAppointment(context, new DownloadManager.OnDownloadCompleteListener() {
        @Override
        public void onDownloadComplete() {
          // Stops the pull-to-refresh spinner when a download finishes, whether a swipe or the
          // pulse started it.
          mRefreshLayout.setRefreshing(false);
        }
      });
      return true;
    }
  }

  @Override
  public void onButtonClick(int position, AppointmentViewHolder.ClickType type) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      final Appointment appo = mAdapter.getAppointment(position);
      if (appo == null) {
        // A position with no appointment is reported through Asserts, and no action is taken.
        Asserts.throwException("Could not find appointment at position " + position);
      } else {
        switch (type) {
          case CANCEL:
            // Cancelling deletes the appointment by its id as a string; the loading view is shown
            // after the call is queued. Success forces a sync and shows a toast. Failure hides the
            // loading view and shows a try-again toast.
            Call<ResponseBody> call = ServiceManager.appointment(activity).delete(Integer.toString(appo.getId()));
            call.enqueue(new ResponseCallback<ResponseBody>() {
              @Override
              public void onSuccess(int responseCode, @NonNull ResponseBody body) {
                mSyncPulse.forceSync();
                ToastHelper.show(HomeServiceAppointmentFragment.this.getActivity(), R.string.toast_appointment_cancelled);
              }

              @Override
              public void onFailed(int responseCode, String error) {
                mLoadingView.hide();
                ToastHelper.show(HomeServiceAppointmentFragment.this.getActivity(), R.string.toast_try_again);
              }
            });
            mLoadingView.show();
            break;
          case PAY:
            // Opens PaymentActivity for this appointment. An OK result brings a toast and a sync
            // in onActivityResult.
            Intent intent = PaymentActivity.getLaunchIntent(activity, appo.getId());
            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            break;
          case EDIT:
            intent = AppointmentActivity.getLaunchIntent(activity, AppointmentActivity.Mode.EDIT, appo.getId());
            startActivityForResult(intent, REQUEST_CODE_APPOINTMENT);
            break;
        }
      }
    }
  }
}
