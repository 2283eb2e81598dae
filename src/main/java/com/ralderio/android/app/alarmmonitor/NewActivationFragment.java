/*
 * Shows a user's name, email and phone before activation, and moves the activation flow on to
 * payment selection. The hardware id comes from the newInstance arguments or from restored saved
 * state. It is passed to the factory of a MonitorAlarmActivityViewModel scoped to the activity, so
 * any fragment of the same activity that asks for this class gets the same instance. User info
 * from that model fills the text views. onStart sets the screen title, and the proceed button sets
 * the activation step to CHOOSE_PAYMENT.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.net.model.UserInfo;

public class NewActivationFragment extends Fragment {
  public static final String TAG = NewActivationFragment.class.getSimpleName();

  private static final String ARG_HARDWARE_ID = "arg_hardware_id";

  @BindView(R.id.new_activation_user_name) TextView name;
  @BindView(R.id.new_activation_email) TextView email;
  @BindView(R.id.new_activation_phone) TextView phone;

  private Unbinder mUnbinder;

  private int mHardwareId;

  private MonitorAlarmActivityViewModel mMonitorAlarmActivityViewModel;

  /**
   * The hardware id travels in the arguments bundle so it is still there when the system recreates
   * the fragment.
   */
  public static NewActivationFragment newInstance(int hardwareId) {
    final NewActivationFragment fragment = new NewActivationFragment();

    final Bundle args = new Bundle();
    args.putInt(ARG_HARDWARE_ID, hardwareId);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state takes priority over the arguments. A bundle without the key yields -1, while
    // having no bundle at all leaves mHardwareId at 0.
    Bundle args = savedInstanceState;
    if (args == null) {
      args = getArguments();
    }

    if (args != null) {
      mHardwareId = args.getInt(ARG_HARDWARE_ID, -1);
    }

    // The model is scoped to the activity, so the factory and its hardware id take effect only
    // when the activity has no instance yet; later fragments receive the existing model.
    mMonitorAlarmActivityViewModel = ViewModelProviders.of(getActivity(),
        new MonitorAlarmActivityViewModelFactory(getActivity().getApplication(),
            mHardwareId))
        .get(MonitorAlarmActivityViewModel.class);

    // The fragment is the lifecycle owner, so updates arrive only while it is at least started,
    // which is after onCreateView has bound the views; null values are skipped.
    mMonitorAlarmActivityViewModel.getUserInfoObservable().observe(this, userInfo -> {
      if (userInfo != null) {
        onUserInfoUpdate(userInfo);
      }
    });
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // The id is stored under the argument key so that onCreate reads it back the same way from
    // either bundle.
    outState.putInt(ARG_HARDWARE_ID, mHardwareId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_new_activation, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    mMonitorAlarmActivityViewModel.setTitle(getString(R.string.alarm_monitor_new_activation_title));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound fields so the destroyed view hierarchy is not held while the fragment
    // instance lives on.
    mUnbinder.unbind();
  }

  @OnClick(R.id.alarm_new_activation_proceed_pay)
  public void onProceedToPayClicked() {
    mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.CHOOSE_PAYMENT);
  }

  private void onUserInfoUpdate(UserInfo userInfo) {
    // Shows the first and last name joined by a single space.
    name.setText(String.format("%s %s", userInfo.getFirstname(), userInfo.getLastname()));
    email.setText(userInfo.getEmail());
    phone.setText(userInfo.getSms());
  }
}
