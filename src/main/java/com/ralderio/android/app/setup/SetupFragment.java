/*
 * First setup screen, where the user picks Ethernet or Wi-Fi. Tapping an option records it and
 * shows only that option's highlight. Continue shows a warning toast if nothing is chosen, and
 * otherwise a passcode warning dialog. Confirming hands the choice to the activity-scoped
 * SetupActivityViewModel, whose step mediator then moves to the matching instruction step, while
 * declining opens the contact screen and finishes the activity.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.ContactUsActivity;
import com.ralderio.android.app.setup.model.SetupMethod;
import com.ralderio.android.utils.ToastHelper;

public class SetupFragment extends BaseSetupFragment {

    public final static String TAG = SetupFragment.class.getSimpleName();

    private Unbinder mUnbinder;

    @BindView(R.id.set_up_ethernet_selected_highlight)
    View mEthernetHighlight;

    @BindView(R.id.set_up_wifi_selected_highlight)
    View mWifiHighlight;

    /**
     * Null until an option is tapped, and Continue refuses to go on while it is null.
     */
    private SetupMethod mSetupMethod = null;

    public SetupFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_set_up, container, false);

        // Binding assigns the highlight views that the click handlers use; the returned Unbinder
        // is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the activity scope so the title reaches the same view model that the activity's
        // other setup fragments get.
        SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
        setupActivityViewModel.setTitle(getString(R.string.self_install_setup));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.set_up_ethernet)
    public void onSetupEthernetSelected() {
        mSetupMethod = SetupMethod.ETHERNET;

        // The other highlight is hidden each time, so after any tap exactly one highlight is
        // visible.
        mWifiHighlight.setVisibility(View.GONE);
        mEthernetHighlight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.set_up_wifi)
    public void onSetupWiFiSelected() {
        mSetupMethod = SetupMethod.WIFI;

        mEthernetHighlight.setVisibility(View.GONE);
        mWifiHighlight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.set_up_continue) public void onContinuePressed() {
        if (mSetupMethod == null) {
            ToastHelper.show(getActivity(), R.string.self_install_select_method_warning);
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.self_install_passcode_warning)
                    .setPositiveButton(R.string.self_install_passcode_warning_confirm, (dialog, which) -> {
                        SetupActivityViewModel setupActivityViewModel =
                                ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
                        // Only posts the method; the step change and the move to the next screen
                        // come from the view model's mediator.
                        setupActivityViewModel.setSetupMethod(mSetupMethod);
                    })
                    .setNegativeButton(R.string.self_install_passcode_warning_error, (dialog, which) -> {
                        Intent contactUs = new Intent(getActivity(), ContactUsActivity.class);
                        startActivity(contactUs);
                        // Finishing ends the setup flow, so leaving the contact screen does not
                        // return here.
                        getActivity().finish();
                    });

            alertBuilder.show();
        }
    }
}
