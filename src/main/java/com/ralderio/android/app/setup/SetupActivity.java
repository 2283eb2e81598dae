/*
 * Runs the device setup flow in one container view, with a three-state progress bar, a title and a
 * cancel button above it. Steps emitted by SetupActivityViewModel choose which fragment to show.
 * Installation pages stack on top of a base SetupFragment entry: success clears that stack and
 * errors return to it. The last three steps launch separate activities for address, partition and
 * zone setup, and each OK result moves the view model to the next step until the zone result ends
 * the activity. Back presses are ignored, so the cancel dialog or a completed flow are the only
 * ways out.
 */
package com.ralderio.android.app.setup;

import android.app.Activity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.utils.Log;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class SetupActivity extends BaseActivity {
    public static final String TAG = SetupActivity.class.getSimpleName();

    /**
     * Request codes telling onActivityResult which of the three chained setup activities returned.
     */
    private static final int ADDRESS_ACTIVITY_REQUEST_CODE = 600;
    private static final int PARTITION_ACTIVITY_REQUEST_CODE = 601;
    private static final int ZONE_ACTIVITY_REQUEST_CODE = 602;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.setup_cancel)
    View cancelButton;
    @BindView(R.id.setup_title)
    TextView mSetupTitle;
    @BindView(R.id.setup_step_progress)
    StateProgressBar mSetupStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_up);

        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar title is hidden because mSetupTitle shows the title instead.
            actionBar.setDisplayShowTitleEnabled(false);

            // Disable the Action Bar rising over the Fragment
            actionBar.setElevation(0);
        }

        // Setup Progress toolbar steps
        mSetupStep.setStateDescriptionData(new String[]{
                getString(R.string.self_install_setup_scan),
                getString(R.string.self_install_setup_connect),
                getString(R.string.self_install_setup_done)
        });

        // Activity-scoped, so any caller asking with this activity gets the same view model
        // instance.
        SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(this).get(SetupActivityViewModel.class);
        // Merges the explicit title with one derived from the setup method; whichever source emits
        // last sets the shown title, and null values from either source are ignored.
        MediatorLiveData<String> titleObservable = new MediatorLiveData<>();
        titleObservable.addSource(setupActivityViewModel.getTitleObservable(), (title) -> {
            if (title != null) {
                titleObservable.setValue(title);
            }
        });
        // Setup methods other than WIFI and ETHERNET leave the current title unchanged.
        titleObservable.addSource(setupActivityViewModel.getSetupMethodObservable(), (setupMethod) -> {
            if (setupMethod != null) {
                // Generate a title based on the setup method.
                switch (setupMethod) {
                    case WIFI:
                        titleObservable.setValue(getString(R.string.self_install_setting_up_wifi));
                        break;
                    case ETHERNET:
                        titleObservable.setValue(getString(R.string.self_install_setting_up_ethernet));
                        break;
                }
            }
        });
        titleObservable.observe(this, this::showTitle);
        setupActivityViewModel.getSetupStepObservable().observe(this, this::onSetupStep);
        setupActivityViewModel.getErrorObservable().observe(this, this::onError);

        // Create the set up fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This entry, named SetupFragment.TAG, is the anchor that later success and error handling
        // pop back to.
        SetupFragment fragment = new SetupFragment();
        fragmentTransaction.add(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(SetupFragment.TAG);
        fragmentTransaction.commit();

        // Keep screen on during set up
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @OnClick(R.id.setup_cancel)
    public void cancelSetup(){
        // Only the positive button ends setup, by finishing the activity; the negative button just
        // dismisses the dialog.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this)
                .setMessage(R.string.self_install_cancel_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                    finish()
        );

        alertBuilder.show();
    }

    private void showTitle(String title) {
        mSetupTitle.setText(title);
    }

    private void onSetupStep(SetupStep setupStep) {
        // A null step is ignored and leaves the current page in place.
        if (setupStep != null) {
            // Show the cancel button and the step progress
            cancelButton.setVisibility(View.VISIBLE);
            mSetupStep.setVisibility(View.VISIBLE);

            switch (setupStep) {
                // Instruction and reset pages sit outside the three progress states, so the bar is
                // hidden for them.
                case ETHERNET_INSTRUCTION:
                    mSetupStep.setVisibility(View.GONE);
                    showEthernetSetupInstructionPage();
                    break;
                case WIFI_INSTRUCTION:
                    mSetupStep.setVisibility(View.GONE);
                    showWiFiSetupInstructionPage();
                    break;
                case WIFI_RESET:
                    mSetupStep.setVisibility(View.GONE);
                    showWiFiResetPage();
                    break;
                case WIFI_CONNECT_HUB6_AP:
                    // Connecting to the hub access point and scanning the serial both count as
                    // state ONE.
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                    showWiFiConnectHUB6APPage();
                    break;
                case ETHERNET_SERIAL:
                case WIFI_SERIAL:
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                    showQRCodeFragment();
                    break;
                case ETHERNET_ACTIVATION:
                case WIFI_ACTIVATION:
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    showActivationCodeFragment();
                    break;
                case ETHERNET_CHECK_CONNECTION:
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    showCheckEthernetConnectionFragment();
                    break;
                case WIFI_AP:
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    showWiFiAPFragment();
                    break;
                case WIFI_CHECK_CONNECTION:
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                    showCheckWiFiConnectionFragment();
                    break;
                // Once setup has completed there is nothing left to cancel, so the cancel button
                // is hidden.
                case ETHERNET_COMPLETE:
                case WIFI_COMPLETE:
                    cancelButton.setVisibility(View.GONE);
                    mSetupStep.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                    showSetupSuccessFragment();
                    break;
                // The post-install steps open separate activities; the progress bar keeps whatever
                // it showed last.
                case ADDRESS_SETUP:
                    showAddressSetup();
                    break;
                case PARTITION_SETUP:
                    showPartitionSetup();
                    break;
                case ZONE_SETUP:
                    showZoneSetup();
                    break;
                default:
                    break;
            }
        }
    }

    private void onError(String errorMessage) {
        // Logged, then the error page is shown on top of the base setup entry.
        Log.d(TAG, "Setup Error Occurred: " + errorMessage);
        showSetupErrorFragment(errorMessage);
    }

    @Keep
    public void showEthernetSetupInstructionPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        EthernetInstructionManualFragment fragment = EthernetInstructionManualFragment.newInstance();
        // Each page becomes its own back stack entry, but onBackPressed ignores back, so entries
        // are only removed by the named pops elsewhere.
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showWiFiSetupInstructionPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = WiFiInstructionManualFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showWiFiConnectHUB6APPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        WiFiConnectHUB6APFragment fragment = WiFiConnectHUB6APFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        // Named with the step so showWiFiResetPage can pop back to this page.
        fragmentTransaction.addToBackStack(SetupStep.WIFI_CONNECT_HUB6_AP.name());
        fragmentTransaction.commit();
    }

    @Keep
    public void showWiFiResetPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Inclusive pop removes the access point page and everything above it. The pop is queued
        // before the following commit, so the reset page takes its place rather than stacking on
        // it.
        fragmentManager.popBackStack(SetupStep.WIFI_CONNECT_HUB6_AP.name(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = ResetWiFiFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showQRCodeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        QRCodeFragment fragment = QRCodeFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showActivationCodeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The "activation" string is handed to the fragment as is.
        EnterNumberFragment fragment = EnterNumberFragment.newInstance("activation");
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showCheckEthernetConnectionFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        CheckEthernetConnectionFragment fragment = CheckEthernetConnectionFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showCheckWiFiConnectionFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        CheckWiFiConnectionFragment fragment = CheckWiFiConnectionFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showWiFiAPFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        WiFiAPFragment fragment = WiFiAPFragment.newInstance();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Keep
    public void showSetupSuccessFragment() {
        // Clear the whole set up back stack
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Inclusive pop removes the base SetupFragment too, and the success page is not added to
        // the back stack, so the stack ends up empty.
        fragmentManager.popBackStack(SetupFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        SetupSuccessFragment fragment = SetupSuccessFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Keep
    public void showSetupErrorFragment(String errorMessage) {
        // Return to the set up fragment before showing the error
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Flag 0 keeps the SetupFragment entry and removes only the pages above it; the error page
        // is then pushed on top of it.
        fragmentManager.popBackStack(SetupFragment.TAG, 0);

        SetupErrorFragment fragment = SetupErrorFragment.newInstance(errorMessage);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.setup_fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showAddressSetup() {
        SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(this).get(SetupActivityViewModel.class);
        // Reads the hardware id from the partition the view model has recorded as registered.
        int hardwareId = setupActivityViewModel.getRegisteredPartition().getHardwareId();

        Intent addressSetupIntent = HardwareAddressActivity.getIntent(this, hardwareId);
        startActivityForResult(addressSetupIntent, ADDRESS_ACTIVITY_REQUEST_CODE);
    }

    public void showPartitionSetup() {
        SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(this).get(SetupActivityViewModel.class);
        int partitionId = setupActivityViewModel.getRegisteredPartition().getId();

        // "master" is passed to MyHomeSetupActivity as given.
        Intent partitionSetupIntent = MyHomeSetupActivity.getIntent(this, partitionId, "master");
        startActivityForResult(partitionSetupIntent, PARTITION_ACTIVITY_REQUEST_CODE);
    }

    public void showZoneSetup() {
        SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(this).get(SetupActivityViewModel.class);
        int partitionId = setupActivityViewModel.getRegisteredPartition().getId();
        int hardwareId = setupActivityViewModel.getRegisteredPartition().getHardwareId();

        Intent zoneSetupIntent = ZoneListActivity.getIntent(this, partitionId, hardwareId);
        startActivityForResult(zoneSetupIntent, ZONE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(this).get(SetupActivityViewModel.class);

        // Chain: a successful address setup sets PARTITION_SETUP, which reaches onSetupStep and
        // launches partition setup. Its success sets ZONE_SETUP, and zone success finishes this
        // activity. A result other than OK sets no step, so the current page stays.
        if (requestCode == ADDRESS_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setupActivityViewModel.setSetupStep(SetupStep.PARTITION_SETUP);
        } else if (requestCode == PARTITION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setupActivityViewModel.setSetupStep(SetupStep.ZONE_SETUP);
        } else if (requestCode == ZONE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();  // End the set up process
        }
    }

    @Override
    public void onBackPressed() {
        // Do nothing. This is to prevent the user from backing out of the set up process
    }
}
