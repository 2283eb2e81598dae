/*
 * Wires four buttons: back closes the screen, and the other three launch outside apps through
 * implicit intents built from string resources for the website, the phone number and the email
 * address.
 */
package com.ralderio.android.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralderio.android.R;

/**
 * Contact options: the website, a call through the dialer, or an email.
 */
public class ContactUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_contact_us);

        findViewById(R.id.contact_us_back).setOnClickListener(v -> finish());
        findViewById(R.id.contact_us_open_website).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_us_website)))));
        findViewById(R.id.contact_us_call).setOnClickListener(v -> {
            // Only the digits of the displayed number are dialled.
            String phone = getString(R.string.contact_us_phone).replaceAll("[^\\d]", "");
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
        });
        findViewById(R.id.contact_us_email).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.contact_us_email), null));
            // A chooser lets the user pick among the mail apps that handle the mailto scheme.
            startActivity(Intent.createChooser(intent, getString(R.string.contact_us_email_chooser)));
        });
    }
}
