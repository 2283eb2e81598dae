/*
 * Shows the first page of the Wi-Fi reset flow. One button opens the system Wi-Fi settings, and a
 * retry button moves the shared setup step to WIFI_CONNECT_HUB6_AP. The view model is the
 * activity-scoped SetupActivityViewModel, so the step change reaches the hosting activity's
 * observer, which swaps in the next page.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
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

public class ResetWiFiFragment extends Fragment {

    private SetupActivityViewModel setupViewModel;
    private Unbinder mUnbinder;

    public static ResetWiFiFragment newInstance() {
        return new ResetWiFiFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so this is the same instance the
        // activity observes.
        setupViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_wifi, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views, since the fragment
        // instance can outlive its view while on the back stack.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.reset_wifi_go_to_settings)
    public void onGotoSettingsClicked() {
        // Opens the system Wi-Fi screen in a separate activity; this page stays in place for the
        // return.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.reset_wifi_retry)
    public void onClickRetry() {
        setupViewModel.setSetupStep(SetupStep.WIFI_CONNECT_HUB6_AP);
    }
}
