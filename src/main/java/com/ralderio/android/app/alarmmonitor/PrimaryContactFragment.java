/*
 * Collects and submits the primary contact for an alarm monitoring service, as one step of an
 * activation flow. An activity-scoped view model created with the hardware id supplies the current
 * contact, the monitoring service and a passphrase cache, and it receives the create or update
 * request and the next activation step. A fragment-scoped view model holds only whether the
 * passphrase may be edited. When the service is not expired, every field is locked and the
 * passphrase is masked. On proceed, the form is validated and then a network resource is observed
 * to drive the progress view and the move to the address step.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.net.model.MonitoringContact;
import com.ralderio.android.net.model.MonitoringService;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.ToastHelper;

import java.util.List;

public class PrimaryContactFragment extends Fragment {

    /**
     * Key used both for the creation arguments and for the saved instance state, so the hardware
     * id survives recreation.
     */
    private static final String ARG_HARDWARE_ID = "arg_hardware_id";

    @BindView(R.id.primary_contact_first_name)
    EditText mFirstName;

    @BindView(R.id.primary_contact_last_name)
    EditText mLastName;

    @BindView(R.id.primary_contact_email)
    EditText mEmail;

    @BindView(R.id.primary_contact_phone)
    EditText mPhone;

    @BindView(R.id.primary_contact_passphrase)
    EditText mPassphrase;

    @BindViews({
            R.id.primary_contact_first_name,
            R.id.primary_contact_last_name,
            R.id.primary_contact_email,
            R.id.primary_contact_phone,
            R.id.primary_contact_passphrase
    })
    List<EditText> mFormControls;


    @BindView(R.id.primary_contact_progress)
    View mProgress;

    private MonitorAlarmActivityViewModel mMonitorAlarmViewModel;

    private Unbinder mUnbinder;
    private PrimaryContactViewModel mPrimaryContactViewModel;
    /**
     * Stays -1 when neither saved state nor arguments carry an id.
     */
    private int             mHardwareId = -1;

    public static PrimaryContactFragment newInstance(int hardwareId) {
        PrimaryContactFragment fragment = new PrimaryContactFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    public PrimaryContactFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the original arguments, and both fall back to -1.
        if (savedInstanceState != null) {
            mHardwareId = savedInstanceState.getInt(ARG_HARDWARE_ID, -1);
        } else {
            final Bundle args = getArguments();
            if (args != null) {
                mHardwareId = args.getInt(ARG_HARDWARE_ID, -1);
            }
        }

        // Scoped to the activity, so this fragment gets the same instance as anything else that
        // asks the activity's provider for it, as long as the factory arguments are consistent.
        mMonitorAlarmViewModel = ViewModelProviders.of(getActivity(), new MonitorAlarmActivityViewModelFactory(
                getActivity().getApplication(), mHardwareId
        )).get(MonitorAlarmActivityViewModel.class);

        // Observers are tied to the fragment's lifecycle, so they only deliver while it is started
        // and are removed when it is destroyed.
        mMonitorAlarmViewModel.getMonitoringServiceObservable().observe(this, this::onMonitoringService);
        mMonitorAlarmViewModel.getPrimaryContactObservable().observe(this, this::onPrimaryContact);

        // Scoped to this fragment, so the passphrase permission survives configuration changes but
        // is not shared.
        mPrimaryContactViewModel = ViewModelProviders.of(this).get(PrimaryContactViewModel.class);
        mPrimaryContactViewModel.mAllowUpdatePassphraseLivedata.observe(this, this::onAllowEditPassphrase);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_primary_contact, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A LiveData observer is not handed a value it has already seen, so a view rebuilt from
        // the back stack would stay empty; current values are pushed in by hand. The order
        // matters: the contact may fill the passphrase from the cache, and the permission applied
        // last can replace it with the mask.
        onPrimaryContact(mMonitorAlarmViewModel.getPrimaryContactObservable().getValue());
        onMonitoringService(mMonitorAlarmViewModel.getMonitoringServiceObservable().getValue());
        onAllowEditPassphrase(mPrimaryContactViewModel.mAllowUpdatePassphraseLivedata.getValue());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the shared title is restored whenever this step becomes visible
        // again.
        mMonitorAlarmViewModel.setTitle(getString(R.string.alarm_monitor_contact_title));
    }

    @OnClick(R.id.primary_contact_proceed)
    public void onProceedClick() {

        if (validateForm()) {
            final String firstName = mFirstName.getText().toString();
            final String lastName = mLastName.getText().toString();
            // The formatted phone is what gets sent; validateForm has already rejected input whose
            // formatted form is empty.
            final String phone = StringUtils.getFormattedPhoneNumber(mPhone.getText().toString());
            final String email = mEmail.getText().toString();
            final String passphrase = mPassphrase.getText().toString();

            // The passphrase is cached and sent only while editable; otherwise the field holds the
            // mask, and null is passed so the stored passphrase is not replaced with it.
            if (mPrimaryContactViewModel.allowEditPassphrase()) {
                mMonitorAlarmViewModel.setPassphraseCache(passphrase);
            }

            final LiveData<NetworkResource> resourceObservable;
            final MonitoringContact primaryContact = mMonitorAlarmViewModel.getPrimaryContactObservable().getValue();
            // A contact with a server id is updated; a missing contact or a contact without an id
            // is created.
            if (primaryContact != null && primaryContact.getId() != null) {
                // Contact already exist for this monitoring service
                resourceObservable = mMonitorAlarmViewModel.updateMonitoringContact(
                        primaryContact.getId(), firstName, lastName, phone, email, mPrimaryContactViewModel.allowEditPassphrase() ? passphrase : null
                );
            } else {
                // We need to create the primary contact
                resourceObservable = mMonitorAlarmViewModel.createMonitoringContact(
                        firstName, lastName, phone, email, mPrimaryContactViewModel.allowEditPassphrase() ? passphrase : null
                );
            }

            // Statuses are compared as strings. Any status other than LOADING or SUCCESS hides the progress.
            resourceObservable.observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case "LOADING":
                            mProgress.setVisibility(View.VISIBLE);
                            break;
                        case "SUCCESS":
                            mProgress.setVisibility(View.GONE);
                            // Only a successful save advances the flow to the installation address
                            // step.
                            mMonitorAlarmViewModel.setActivationStep(ActivationStep.INSTALLATION_ADDRESS);
                            break;
                        default:
                            mProgress.setVisibility(View.GONE);
                            ToastHelper.showTryAgain(getActivity());
                            break;
                    }
                }
            });
        }
    }

    @OnClick(R.id.primary_contact_passphrase_help)
    public void onPassphraseHelpClicked() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.alarm_monitor_contact_passphrase_help_message)
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A null value, seen before the LiveData is set, leaves the field untouched.
     */
    private void onAllowEditPassphrase(@Nullable Boolean aBoolean) {
        if (aBoolean != null) {
            // Read before setEnabled changes it, so only a change from locked to editable clears
            // the mask; text the user typed while the field was already editable is kept.
            final boolean wasLocked = !mPassphrase.isEnabled();
            mPassphrase.setFocusable(aBoolean);
            mPassphrase.setEnabled(aBoolean);
            if (!aBoolean) {
                // The placeholder is shown as password dots and is never sent, because a locked
                // passphrase is passed as null.
                mPassphrase.setText("******");
                mPassphrase.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                if (wasLocked) {
                    mPassphrase.setText("");
                }
                mPassphrase.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    private void onMonitoringService(@Nullable MonitoringService monitoringService) {
        if (monitoringService != null) {
            // An active (not expired) service locks all five fields, the passphrase included. An
            // expired service leaves them as they are and allows a new passphrase.
            if (!monitoringService.isExpired()) {
                // If monitoring service is not expired, disable the fields
                for (EditText formControl : mFormControls) {
                    formControl.setEnabled(false);
                    formControl.setFocusable(false);
                }
            }

            // If the monitoring service is expired, allow updating the passphrase
            mPrimaryContactViewModel.setAllowEditPassphrase(monitoringService.isExpired());
        }
    }

    private void onPrimaryContact(@Nullable MonitoringContact primaryContact) {
        if (primaryContact != null) {
            mFirstName.setText(primaryContact.getFirstname());
            mLastName.setText(primaryContact.getLastname());
            mPhone.setText(primaryContact.getPhone());
            mEmail.setText(primaryContact.getEmail());
            // The cached passphrase from an earlier proceed is restored, so the user does not have
            // to type it again after returning to this step.
            if (mMonitorAlarmViewModel.getPassphraseCache() != null) {
                mPassphrase.setText(mMonitorAlarmViewModel.getPassphraseCache());
            }
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so only one toast is shown. For
     * example, an empty first name and a bad email give only the first-name message.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(mFirstName.getText().toString())) {
            ToastHelper.show(getActivity(), R.string.alarm_monitor_contact_invalid_firstname);
            return false;
        }

        if (TextUtils.isEmpty(mLastName.getText().toString())) {
            ToastHelper.show(getActivity(), R.string.alarm_monitor_contact_invalid_lastname);
            return false;
        }

        // Rejects input that is non-empty but formats to an empty string.
        if (TextUtils.isEmpty(mPhone.getText().toString())
                || TextUtils.isEmpty(StringUtils.getFormattedPhoneNumber(mPhone.getText().toString()))) {
            ToastHelper.show(getActivity(), R.string.alarm_monitor_contact_invalid_phone);
            return false;
        }

        if (TextUtils.isEmpty(mEmail.getText().toString())
                || !Patterns.EMAIL_ADDRESS.matcher(mEmail.getText().toString()).matches()) {
            ToastHelper.show(getActivity(), R.string.alarm_monitor_contact_invalid_email);
            return false;
        }

        // A locked passphrase field holds only the mask, so it is not required.
        if (mPrimaryContactViewModel.allowEditPassphrase()
                && TextUtils.isEmpty(mPassphrase.getText().toString())) {
            ToastHelper.show(getActivity(), R.string.alarm_monitor_contact_invalid_passphrase);
            return false;
        }

        return true;
    }

    /**
     * Holds a single flag whose LiveData the fragment observes to lock or unlock the passphrase
     * field.
     */
    public static class PrimaryContactViewModel extends ViewModel {

        private final MutableLiveData<Boolean> mAllowUpdatePassphraseLivedata;

        public PrimaryContactViewModel() {
            mAllowUpdatePassphraseLivedata = new MutableLiveData<>();
            // Starts as true, so the passphrase is editable and required until a monitoring
            // service says otherwise.
            mAllowUpdatePassphraseLivedata.setValue(true);
        }

        public void setAllowEditPassphrase(boolean allow) {
            mAllowUpdatePassphraseLivedata.setValue(allow);
        }

        public boolean allowEditPassphrase() {
            // A null value counts as not allowed.
            return mAllowUpdatePassphraseLivedata.getValue() != null && mAllowUpdatePassphraseLivedata.getValue();
        }
    }
}
