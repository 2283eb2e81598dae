/*
 * Shows a summary of one appointment: its service, start date and amount. onCreate reads the
 * appointment id from the launch intent. downloadAppointment then fetches the appointment
 * asynchronously with the loading view shown. On success the body is stored in mAppointment,
 * fillAppointment formats it into the three text views, and the loading view is hidden. The action
 * bar's close icon finishes the activity. attachBaseContext wraps the base context with
 * LocaleHelper, so the string resources used for formatting follow the locale it applies.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.utils.Asserts;
import com.ralderio.android.utils.DateUtils;
import com.ralderio.android.utils.LocaleHelper;
import com.ralderio.android.widget.LoadingView;

import java.util.Date;

import retrofit2.Call;

public class AndroidPayActivity extends BaseActivity {
    /**
     * If this extra is missing, mAppointmentId becomes -1 and the request asks for appointment
     * "-1".
     */
    public static final String EXTRA_APPOINTMENT_ID = "extra_appointment_id";
    public static final String RESULT_SOURCE_ID = "RESULT_SOURCE_ID";
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.service)
    TextView mService;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.amount)
    TextView mAmount;
    int mAppointmentId;
    Appointment mAppointment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_pay);
        ButterKnife.bind(this);
        mAppointmentId = getIntent().getIntExtra(EXTRA_APPOINTMENT_ID, -1);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enable the action bar view to be the one provided.
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_close_white);
        }
        setTitle(R.string.android_pay_title);
        downloadAppointment();
    }

    private void downloadAppointment() {
        Call<Appointment> call = ServiceManager.appointment(this).get(Integer.toString(mAppointmentId));
        call.enqueue(new ResponseCallback<Appointment>() {
            @Override
            public void onSuccess(int responseCode, @NonNull Appointment body) {
                // mAppointment is set before fillAppointment runs, which keeps that method's null
                // guard from firing on this path.
                mAppointment = body;
                fillAppointment();
                mLoadingView.hide();
            }
        });
        mLoadingView.show();
    }

    private void fillAppointment() {
        // If Asserts.throwException does not throw, the return still stops the method before it
        // dereferences the missing appointment.
        if (mAppointment == null) {
            Asserts.throwException("Appointment isn't downloaded yet");
            return;
        }
        // Maps the raw service type to the enum. An unrecognised value gives null, and then none
        // of the three text views is filled.
        Appointment.Type type = Appointment.Type.get(mAppointment.getServiceType());
        if (type == null) {
            Asserts.throwException("WTF. Appointment is missing a type.");
            return;
        }
        mService.setText(getString(R.string.payment_details_service, type.getTranslatedName(this)));
        Date datetime = mAppointment.getStartDatetimeDate();
        // With no start datetime the date view keeps its layout text, while the amount is still
        // set.
        if (datetime != null) {
            mDate.setText(getString(R.string.payment_details_date, DateUtils.toFriendlyDisplayString(datetime)));
        }
        mAmount.setText(getString(R.string.payment_details_amount, mAppointment.getAmountForDisplay()));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closing through the up icon finishes without setting a result.
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the context before it is attached, so every resource lookup in
        // this activity uses it.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }
}
