/*
 * Runs the alarm-monitoring activation flow in a single fragment container and swaps in one page
 * for each ActivationStep published by MonitorAlarmActivityViewModel. The hardware id comes from
 * the launch intent, or from saved state after recreation, and is passed both to the view model
 * factory and to each page's factory method. MonitorLandingFragment gets the same activity-scoped
 * view model and moves the flow forward by calling setActivationStep. Forward pages go onto the
 * back stack under a named entry. The activated and payment-error pages first pop back to just
 * before the PRIMARY_CONTACT entry and are then shown without a back stack entry of their own.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;

public class MonitorAlarmActivity extends BaseActivity {
    public static final String TAG = MonitorAlarmActivity.class.getSimpleName();
    /**
     * The same key is used for the intent extra and for the saved-state bundle, so both read paths
     * in onCreate agree. MonitorLandingFragment uses an identical string for its own arguments.
     */
    private static final String ARG_HARDWARE_ID = "ARG_HARDWARE_ID";

    private MonitorAlarmActivityViewModel mMonitorAlarmActivityViewModel;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.monitor_alarm_title)
    TextView mTitle;

    /**
     * -1 marks that no id was supplied, and it matches the default passed to both getInt calls in
     * onCreate.
     */
    private int mHardwareId = -1;
    /** Step already shown before recreation; its redelivery must not open the page again. */
    private ActivationStep mStaleStep;


    /**
     * onCreate reads the id back under ARG_HARDWARE_ID. A caller that builds its own intent
     * without this extra gets -1.
     */
    public static Intent getIntent(Context context, int hardwareId) {
        Intent intent = new Intent(context, MonitorAlarmActivity.class);
        intent.putExtra(ARG_HARDWARE_ID, hardwareId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_alarm);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hide default action bar title and use custom title
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // After recreation the value written by onSaveInstanceState is preferred, and the intent
        // is read only on a first start.
        if (savedInstanceState != null) {
            mHardwareId = savedInstanceState.getInt(ARG_HARDWARE_ID, -1);
        } else {
            mHardwareId = getIntent().getIntExtra(ARG_HARDWARE_ID, -1);
        }

        // On recreation the FragmentManager restores the previous page and its back stack by
        // itself. Calling showLandingPage unconditionally would replace the restored page with the
        // landing page.
        if (getSupportFragmentManager().findFragmentById(R.id.monitor_alarm_fragment_container) == null) {
            showLandingPage();
        }

        // ViewModelProviders hands back the retained instance after a configuration change. The
        // factory, and with it mHardwareId, is used only when no instance exists yet in this
        // activity's scope.
        mMonitorAlarmActivityViewModel = ViewModelProviders.of(this,
                new MonitorAlarmActivityViewModelFactory(getApplication(), mHardwareId)).get(MonitorAlarmActivityViewModel.class);

        // A null title leaves the previous text in place rather than clearing it.
        mMonitorAlarmActivityViewModel.getTitleObservable().observe(this, title -> {
            if (title != null) {
                mTitle.setText(title);
            }
        });

        // Each new step value replaces the page shown in the container. A step retained from
        // before recreation has already been shown and is skipped.
        mStaleStep = mMonitorAlarmActivityViewModel.getActivationStepObservable().getValue();
        mMonitorAlarmActivityViewModel.getActivationStepObservable().observe(this, step -> {
            // LiveData redelivers its current value to a newly attached observer. Without this
            // check, the retained step would push a second copy of its page on top of the restored
            // back stack. Example: the retained value is CHOOSE_PAYMENT; its first delivery is
            // skipped and mStaleStep becomes null, so a later setActivationStep(CHOOSE_PAYMENT)
            // does show the page.
            if (step == mStaleStep) {
                mStaleStep = null;
                return;
            }
            // Cleared on every delivery, so only the very first one can ever be skipped.
            mStaleStep = null;
            onActivationStep(step);
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored by the savedInstanceState branch of onCreate.
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    /**
     * The toolbar up button shares the system back handler. It pops one back stack entry, or
     * finishes the activity when the stack is empty.
     */
    @Override
    @OnClick(R.id.up_button)
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A null step, or any step without a case here, leaves the current page unchanged.
     */
    private void onActivationStep(ActivationStep step) {
        if (step != null) {
            switch (step) {
                case PRIMARY_CONTACT:
                    showPrimaryContactPage();
                    break;
                case INSTALLATION_ADDRESS:
                    showInstallationAddressFragment();
                    break;
                case MAILING_ADDRESS:
                    showMailingAddressFragment();
                    break;
                case CHOOSE_PAYMENT:
                    showActivatePaymentPage();
                    break;
                case ACTIVATED:
                    showActivatedPage();
                    break;
                case PAYMENT_ERROR:
                    showPaymentErrorPage();
                    break;
                default:
                    break;
            }
        }
    }

    void showPrimaryContactPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = PrimaryContactFragment.newInstance(mHardwareId);
        // Override current frame content
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        // The entry is named after the step because showActivatedPage and showPaymentErrorPage pop
        // to this name inclusively. That makes it the marker for the start of the flow.
        fragmentTransaction.addToBackStack(ActivationStep.PRIMARY_CONTACT.name());
        fragmentTransaction.commit();
    }

    void showInstallationAddressFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = InstallationAddressFragment.newInstance(mHardwareId);
        // Override current frame content and add to back stack
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        fragmentTransaction.addToBackStack(ActivationStep.INSTALLATION_ADDRESS.name());
        fragmentTransaction.commit();
    }

    void showMailingAddressFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = MailingAddressFragment.newInstance(mHardwareId);
        // Override current frame content and add to back stack
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        fragmentTransaction.addToBackStack(ActivationStep.MAILING_ADDRESS.name());
        fragmentTransaction.commit();
    }

    /**
     * Nothing is added to the back stack here, so the landing page sits below every entry the
     * later pages push.
     */
    void showLandingPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = MonitorLandingFragment.getInstance(mHardwareId);
        // First fragment so don't add to back stack
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    void showNewActivationPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        NewActivationFragment fragment = NewActivationFragment.newInstance(mHardwareId);
        // Override current frame content and add to back stack
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        // These entries are named by fragment TAG rather than by step name. The inclusive pop
        // still removes them when they sit above the PRIMARY_CONTACT entry.
        fragmentTransaction.addToBackStack(NewActivationFragment.TAG);
        fragmentTransaction.commit();
    }

    void showActivatePaymentPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ActivatePaymentFragment fragment = ActivatePaymentFragment.newInstance(mHardwareId);
        // Override current frame content and add to back stack
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        // Like the NewActivationFragment entry, this one lies above PRIMARY_CONTACT when reached
        // through the flow, so the pop in showActivatedPage removes it.
        fragmentTransaction.addToBackStack(ActivatePaymentFragment.TAG);
        fragmentTransaction.commit();
    }

    /**
     * The pop is queued on the FragmentManager before the replace transaction is committed, so it
     * runs first. It removes the PRIMARY_CONTACT entry and every entry above it; when no entry has
     * that name, nothing is popped. The activated page is then added without a back stack entry.
     */
    void showActivatedPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Clear back stack, back will return to landing page.
        fragmentManager.popBackStack(ActivationStep.PRIMARY_CONTACT.name(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = MonitorActivatedFragment.getInstance(mHardwareId);
        // Override current frame content
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Same pop-then-replace sequence as showActivatedPage; only the page placed in the container
     * differs.
     */
    void showPaymentErrorPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Clear back stack, back will return to landing page.
        fragmentManager.popBackStack(ActivationStep.PRIMARY_CONTACT.name(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = PaymentErrorFragment.getInstance(mHardwareId);
        // Override current frame content
        fragmentTransaction.replace(R.id.monitor_alarm_fragment_container, fragment);
        fragmentTransaction.commit();
    }

}
