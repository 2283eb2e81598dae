/*
 * Shows the zone list for one partition and hardware unit. Both ids are read from the launch
 * intent, with saved state as the fallback, and a ZoneListSetupFragment for them is added to the
 * holder once. This activity and that fragment share a ZoneListViewModel scoped to the activity.
 * The toolbar's back and done buttons are wired through ButterKnife, and done returns RESULT_OK to
 * the caller.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.net.hardware.Zone;

public class ZoneListActivity extends BaseActivity {
    public static final String TAG = ZoneListActivity.class.getSimpleName();
    /**
     * These serve as both intent extra keys and saved-state keys, so one name reads either source.
     */
    public static final String ARG_PARTITION_ID = "ARG_PARTITION_ID";
    public static final String ARG_HARDWARE_ID = "ARG_HARDWARE_ID";

    private static final String TOP_FRAGMENT = TAG + "_Top";
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.zone_setup_title)
    TextView mZoneSetupTitle;

    /**
     * -1 means the id was not supplied.
     */
    private int mPartitionId = -1;
    private int mHardwareId = -1;

    /**
     * Builds the launch intent; onCreate reads both extras back with -1 as the default.
     */
    public static Intent getIntent(Context context, int partitionId, int hardwareId) {
        Intent intent = new Intent(context, ZoneListActivity.class);
        intent.putExtra(ARG_PARTITION_ID, partitionId);
        intent.putExtra(ARG_HARDWARE_ID, hardwareId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone_setup);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        ActionBar actionbar = getSupportActionBar();
        if (null != actionbar) {
            actionbar.setDisplayShowTitleEnabled(false);
        }

        // getIntent() here is the activity's own launch intent, not the static builder. The extra
        // takes priority, and saved state is read only when the extra is negative. For example, a
        // launch with partition 4 keeps 4, while an intent without the extra gives -1 and the
        // saved value is used.
        mPartitionId = null == getIntent() ?
                -1 : getIntent().getIntExtra(ARG_PARTITION_ID, -1);
        if (mPartitionId < 0 && null != savedInstanceState) {
            mPartitionId = savedInstanceState.getInt(ARG_PARTITION_ID, -1);
        }

        mHardwareId = null == getIntent() ?
                -1 : getIntent().getIntExtra(ARG_HARDWARE_ID, -1);
        if (mHardwareId < 0 && null != savedInstanceState) {
            mHardwareId = savedInstanceState.getInt(ARG_HARDWARE_ID, -1);
        }

        ZoneListViewModel zoneListViewModel = ViewModelProviders.of(this)
                .get(ZoneListViewModel.class);
        zoneListViewModel.getSelectedZoneObservable().observe(this, this::onZoneSelected);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added only when the holder is empty. After recreation, the restored
        // fragment keeps its own arguments, and adding another would stack a duplicate.
        if (null == fragmentManager.findFragmentById(R.id.zone_setup_fragment_holder)) {
            Fragment fragment = ZoneListSetupFragment.newInstance(mPartitionId, mHardwareId);
            fragmentManager.beginTransaction()
                    .add(R.id.zone_setup_fragment_holder, fragment, TOP_FRAGMENT)
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_PARTITION_ID, mPartitionId);
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    /**
     * Forwards save to the fragment in the holder, but only if it is a BaseZoneSetupFragment;
     * otherwise nothing happens.
     */
    public void onSaveClicked() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.zone_setup_fragment_holder);
        if (null != fragment && fragment instanceof BaseZoneSetupFragment) {
            ((BaseZoneSetupFragment) fragment).onSaveClicked();
        }
    }

    private void onZoneSelected(Zone zone) {
    }

    /**
     * Bound to the toolbar back button, so a tap there behaves like the system back key.
     */
    @OnClick(R.id.zone_setup_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.zone_setup_done)
    public void onZoneSetupDone() {
        setResult(RESULT_OK);
        finish();
    }
}
