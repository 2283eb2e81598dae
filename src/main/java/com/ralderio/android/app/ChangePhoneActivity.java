/*
 * Reads a phone number from one field and, if it is non-empty after trimming, starts the
 * verification screen for a new number and closes itself.
 */
package com.ralderio.android.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralderio.android.R;

/**
 * Takes the new phone number and hands it to PhoneVerificationActivity, which updates the number
 * and verifies it by SMS.
 */
public class ChangePhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_change_phone);

        final EditText phone = findViewById(R.id.phone);
        findViewById(R.id.change_phone_back).setOnClickListener(v -> finish());
        findViewById(R.id.update).setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty and gets the error.
            final String number = phone.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                phone.setError(getString(R.string.phone_number_must_not_be_empty));
                return;
            }
            startActivity(PhoneVerificationActivity.getLaunchIntent(this, number, true,
                    PhoneVerificationActivity.VerifyType.NEW_PHONE_NUMBER));
            // Finishing right after starting verification keeps this screen off the back stack.
            finish();
        });
    }
}
