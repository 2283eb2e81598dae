/*
 * Lets the user create or edit a home-service appointment. The launch intent carries a Mode and an
 * appointment id. In EDIT mode, onCreate fetches that appointment and shows it. Clicking the
 * service or date field opens a dialog, and its result is written into mAppointment and shown
 * again. save requires both values. It then sends an update for EDIT or a create otherwise, sets
 * RESULT_OK and closes on success, or shows the server's message on failure.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralderio.android.R;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.net.model.AppointmentWrapper;
import com.ralderio.android.utils.DateUtils;
import com.ralderio.android.widget.LoadingView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Books a new home-service appointment or edits an existing one: the service and the start time
 * are picked in dialogs, save sends the appointment and returns RESULT_OK.
 */
public class AppointmentActivity extends AppCompatActivity {
    /**
     * These are the intent extra keys that getLaunchIntent writes and onCreate and save read.
     */
    private static final String INTENT_EXTRA_MODE = "mMode";
    private static final String INTENT_EXTRA_APPOINTMENT_ID = "mAppointmentId";

    public enum Mode {
        NEW,
        EDIT,
    }

    /**
     * In NEW mode, this empty appointment is filled in only by the two dialogs.
     */
    private Appointment mAppointment = new Appointment();
    private Mode mMode;
    private TextView mService;
    private TextView mDateTime;
    private LoadingView mLoading;

    public static Intent getLaunchIntent(Context context, Mode mode, int appointmentId) {
        final Intent intent = new Intent(context, AppointmentActivity.class);
        intent.putExtra(INTENT_EXTRA_MODE, mode);
        // The id is stored even in NEW mode, where it is never read.
        intent.putExtra(INTENT_EXTRA_APPOINTMENT_ID, appointmentId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        // A missing extra gives null. Only EDIT is tested, so null acts like NEW.
        mMode = (Mode) getIntent().getSerializableExtra(INTENT_EXTRA_MODE);
        mService = findViewById(R.id.appointment_service);
        mDateTime = findViewById(R.id.appointment_date_time);
        mLoading = findViewById(R.id.appointment_loading);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        mService.setOnClickListener(v -> selectService());
        mDateTime.setOnClickListener(v -> selectDateTime());
        findViewById(R.id.save).setOnClickListener(v -> save());

        if (mMode == Mode.EDIT) {
            mLoading.show();
            // If the extra is absent the id defaults to -1, and the string "-1" is requested.
            final String id = String.valueOf(getIntent().getIntExtra(INTENT_EXTRA_APPOINTMENT_ID, -1));
            ServiceManager.appointment(this).get(id).enqueue(new ResponseCallback<Appointment>() {
                @Override
                public void onSuccess(int statusCode, Appointment appointment) {
                    mLoading.hide();
                    // The fetched appointment replaces the local one wholly. A service or time
                    // picked before the response arrives is overwritten.
                    mAppointment = appointment;
                    showAppointment();
                }

                @Override
                public void onFailed(int statusCode, String errorMessage) {
                    mLoading.hide();
                    Toast.makeText(AppointmentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void selectService() {
        final SelectServiceDialogFragment dialog = new SelectServiceDialogFragment();
        // A null result means the dialog closed without a choice, and the appointment is left
        // unchanged.
        dialog.setOnDismissListener(result -> {
            if (result != null) {
                final Appointment.Type type = (Appointment.Type) result.getSerializable(SelectServiceDialogFragment.RESULT_SERVICE_SELECTED);
                // The canonical name is stored, and showAppointment maps it back to a translated
                // label.
                mAppointment.setServiceType(type.getCanonicalName());
                showAppointment();
            }
        });
        dialog.show(getSupportFragmentManager(), SelectServiceDialogFragment.TAG);
    }

    private void selectDateTime() {
        final SelectDateTimeDialogFragment dialog = new SelectDateTimeDialogFragment();
        dialog.setOnDismissListener(result -> {
            if (result != null) {
                final Date date = (Date) result.getSerializable(SelectDateTimeDialogFragment.RESULT_DATE_TIME_SELECTED);
                // The time is written with a zone offset. XXX gives a form like "+02:00", or "Z"
                // when the offset is zero. Locale.US keeps the digits ASCII.
                mAppointment.setStartDatetime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date));
                showAppointment();
            }
        });
        dialog.show(getSupportFragmentManager(), SelectDateTimeDialogFragment.TAG);
    }

    private void showAppointment() {
        // Each type is checked against the stored name. If none matches, the service text keeps
        // its previous value.
        for (Appointment.Type type : Appointment.Type.values()) {
            if (type.getCanonicalName().equals(mAppointment.getServiceType())) {
                mService.setText(type.getTranslatedName(this));
            }
        }
        final Date date = mAppointment.getStartDatetimeDate();
        // If no start time can be read from the appointment, the date text keeps its previous
        // value.
        if (date != null) {
            mDateTime.setText(DateUtils.toDisplayString(date));
        }
    }

    private void save() {
        // Both the service and the start time are needed.
        if (mAppointment.getServiceType() == null || mAppointment.getStartDatetime() == null) {
            // Nothing is sent and no message is shown, so the button seems to do nothing until
            // both are picked.
            return;
        }
        mLoading.show();
        // The appointment is wrapped before sending. EDIT sends an update to the id read again
        // from the intent, and any other mode creates a new appointment.
        final AppointmentWrapper wrapper = new AppointmentWrapper(mAppointment);
        (mMode == Mode.EDIT
                ? ServiceManager.appointment(this).update(String.valueOf(getIntent().getIntExtra(INTENT_EXTRA_APPOINTMENT_ID, -1)), wrapper)
                : ServiceManager.appointment(this).create(wrapper))
                .enqueue(new ResponseCallback<Appointment>() {
                    @Override
                    public void onSuccess(int statusCode, Appointment appointment) {
                        mLoading.hide();
                        // RESULT_OK tells the calling activity that the server accepted the save.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(int statusCode, String errorMessage) {
                        // On failure the activity stays open with the user's choices kept, so save
                        // can be pressed again.
                        mLoading.hide();
                        Toast.makeText(AppointmentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
