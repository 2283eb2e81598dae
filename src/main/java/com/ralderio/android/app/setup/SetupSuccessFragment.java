/*
 * Success screen whose one action sets the activity-scoped setup step to address setup. It does no
 * navigation itself, so the screen change depends on whatever reacts to that step. Its binding is
 * made in onCreateView and released in onDestroyView.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.SetupStep;

/**
 * Shown once the device is registered; continue goes on to the address step.
 */
public class SetupSuccessFragment extends Fragment {

  private Unbinder mUnbinder;

  public static SetupSuccessFragment newInstance() {
    return new SetupSuccessFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_setup_success, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding with the view keeps no bound references once the view is gone.
    mUnbinder.unbind();
  }

  @OnClick(R.id.setup_success_continue)
  public void onContinuePressed() {
    // Activity scope gives the same model instance that other setup screens get with the same
    // call.
    SetupActivityViewModel setupActivityViewModel =
        ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    setupActivityViewModel.setSetupStep(SetupStep.ADDRESS_SETUP);
  }
}
