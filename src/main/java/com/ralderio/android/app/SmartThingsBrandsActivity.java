/*
 * Shows a list of device brands for one partition; when Nest is chosen, it opens the OAuth sign-in
 * page in a Custom Tab and closes itself. The partition id comes from the launch intent or from
 * saved state. Before the page opens, that id is written to shared preferences together with a
 * random state value. isNestState later compares a redirect's state with that stored value.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.SharedPrefs;

import java.util.UUID;

import saschpe.android.customtabs.CustomTabsHelper;
import saschpe.android.customtabs.WebViewFallback;

public class SmartThingsBrandsActivity extends BaseActivity {

    private static final String ARG_PARTITION_ID = "arg_partition_id";
    private static final String KEY_NEST_STATE = "NEST_OAUTH_STATE";
    static final String KEY_NEST_PARTITION_ID = "NEST_OAUTH_PARTITION_ID";

    /**
     * -1 marks that no partition id was supplied.
     */
    private int mPartitionId = -1;

    public static Intent newIntent(Context context, int partitionId) {
        Intent intent = new Intent(context, SmartThingsBrandsActivity.class);
        intent.putExtra(ARG_PARTITION_ID, partitionId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the intent, so the id survives recreation; both default
        // to -1.
        if (savedInstanceState != null) {
            mPartitionId = savedInstanceState.getInt(ARG_PARTITION_ID, -1);
        } else {
            mPartitionId = getIntent().getIntExtra(ARG_PARTITION_ID, -1);
        }

        setContentView(R.layout.activity_smart_things_brands);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(ARG_PARTITION_ID, mPartitionId);
    }

    @OnClick(R.id.brand_nest_layout)
    public void onBrandNestSelected() {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(getResources().getColor(R.color.brightBlue))
                .setShowTitle(true)
                .build();

        // NO_HISTORY keeps the sign-in tab out of the back stack once the user leaves it.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        CustomTabsHelper.addKeepAliveExtra(this, customTabsIntent.intent);

        // A random OAuth state travels with the sign-in, and only a redirect that brings it back is
        // taken; the partition id is kept beside it for that redirect.
        String state = UUID.randomUUID().toString();
        SharedPrefs.putString(this, KEY_NEST_STATE, state);
        SharedPrefs.putInt(this, KEY_NEST_PARTITION_ID, mPartitionId);
        Uri uri = Uri.parse("https://home.nest.com/login/oauth2").buildUpon()
                .appendQueryParameter("client_id", "YOUR_NEST_CLIENT_ID")
                .appendQueryParameter("state", state)
                .appendQueryParameter("redirect_uri", "hub6://nest")
                .build();
        // WebViewFallback shows the page when no Custom Tabs browser is available.
        CustomTabsHelper.openCustomTab(this, customTabsIntent, uri, new WebViewFallback());

        // The activity finishes at once, so the stored state and partition id are all that carry
        // over to the redirect.
        finish();
    }

    /** Whether the redirect's state is the one that the last Nest sign-in sent. */
    static boolean isNestState(Context context, @Nullable String state) {
        // A null state gives false, and equals also gives false when the stored lookup returns
        // null.
        return state != null && state.equals(SharedPrefs.getString(context, KEY_NEST_STATE, null));
    }
}
