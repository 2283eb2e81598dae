/*
 * Loads an asset file named by the launch intent into a WebView and reports agreement through the
 * activity result. Callers must build the intent with getEULAIntent, since that method sets the
 * extra that onCreate reads.
 */
package com.ralderio.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralderio.android.R;

/**
 * Shows an html terms page from the assets; agreeing returns RESULT_OK, declining returns
 * RESULT_CANCELED.
 */
public class EULAActivity extends AppCompatActivity {

    private static final String EXTRA_ASSET = "extra_asset";

    public static Intent getEULAIntent(Context context, String asset) {
        Intent intent = new Intent(context, EULAActivity.class);
        intent.putExtra(EXTRA_ASSET, asset);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_eula);

        WebView webView = findViewById(R.id.eula_webview);
        // The asset name is appended to the android_asset file URL, so it is a path relative to
        // the app's assets folder.
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra(EXTRA_ASSET));

        findViewById(R.id.eula_agree_button).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        // Declining sets RESULT_CANCELED explicitly, the same code that leaving with back would
        // produce.
        findViewById(R.id.eula_decline).setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }
}
