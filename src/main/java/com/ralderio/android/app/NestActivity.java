/*
 * Handles the OAuth redirect that brings the user back into the app. When the launch URI has the
 * expected scheme and host, and SmartThingsBrandsActivity.isNestState accepts its state value, the
 * activity passes the "code" query parameter and the stored partition id to NestActivityPresenter.
 * The presenter exchanges them for a token and calls back finishNestAuthentication or
 * showNestAuthenticationError. While started, the activity also stays bound to NestStreamService
 * through one connection object, with onStart and onStop pairing the bind and unbind calls.
 */
package com.ralderio.android.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.SharedPrefs;
import com.ralderio.android.nest.NestInjection;
import com.ralderio.android.nest.NestStreamService;
import com.ralderio.android.nest.NestStreamServiceConnection;

public class NestActivity extends BaseActivity {

    private static final String TAG = NestActivity.class.getSimpleName();
    private static final String NEST_SCHEMA = "hub6";
    private static final String NEST_HOST = "nest";

    private NestActivityPresenter mPresenter;
    /**
     * Created once per activity instance so onStart and onStop use the same connection object,
     * since unbindService must receive the connection that was passed to bindService.
     */
    private NestStreamServiceConnection mNestConnection;

    public NestActivity() {
        mNestConnection = new NestStreamServiceConnection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nest);
        ButterKnife.bind(this);
        mPresenter = new NestActivityPresenter(this, NestInjection.provideNestOAuthTokenRepository());
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // All four checks must pass; a launch with no data, another scheme or host, or a rejected
        // state skips authentication entirely.
        if (uri != null &&
                (NEST_SCHEMA.equals(uri.getScheme())) &&
                (NEST_HOST.equals(uri.getHost())) &&
                SmartThingsBrandsActivity.isNestState(this, uri.getQueryParameter("state"))) {
            String nestAuthPin = uri.getQueryParameter("code");
            // The partition id is stored as an int but sent as a string; if none was saved, the
            // default -1 becomes "-1".
            String partitionId = Integer.toString(
                    SharedPrefs.getInt(this, SmartThingsBrandsActivity.KEY_NEST_PARTITION_ID, -1));

            mPresenter.authenticateWithNest(nestAuthPin, partitionId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, NestStreamService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running, so it stays alive at
        // least while this activity is started.
        bindService(intent, mNestConnection, BIND_AUTO_CREATE);
    }

    public void finishNestAuthentication(String partitionId, String token) {
        // On success the user is sent to MainActivity and this activity is finished, so back
        // navigation does not return to the redirect screen.
        Intent intent = new Intent(NestActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void showNestAuthenticationError() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mNestConnection);
    }
}
