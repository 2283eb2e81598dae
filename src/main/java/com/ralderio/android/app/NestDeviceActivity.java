/*
 * Hosts the detail fragment for one device under a toolbar. The device id, type ordinal and
 * partition id come from the intent built by getNestDeviceIntent, or from saved state after
 * recreation. NestDeviceFragmentFactory uses them to choose the fragment, which is added only
 * once. Child fragments set the toolbar title through the shared NestDeviceActivityViewModel, and
 * this activity copies that title observable into its title view.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.nest.model.NestDeviceType;

public class NestDeviceActivity extends BaseActivity {
    protected final static String DEVICE_ID_ARG = "ARG_DEVICE_ID";
    protected final static String DEVICE_TYPE_ARG = "ARG_DEVICE_TYPE";
    protected final static String PARTITION_ID_ARG = "ARG_PARTITION_ID";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.nest_device_title) TextView mTitle;

    private String mDeviceId;
    private NestDeviceType mDeviceType;
    private int mPartitionId;

    /**
     * deviceType is the ordinal of a NestDeviceType constant; onCreate turns it back into the
     * constant with values()[...].
     */
    public static Intent getNestDeviceIntent(Context context, String deviceId, int deviceType, int partitionId) {
        Intent intent = new Intent(context, NestDeviceActivity.class);
        intent.putExtra(DEVICE_ID_ARG, deviceId);
        intent.putExtra(DEVICE_TYPE_ARG, deviceType);
        intent.putExtra(PARTITION_ID_ARG, partitionId);
        return intent;
    }

    public NestDeviceActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nest_device);
        ButterKnife.bind(this);

        // Saved state takes precedence over the intent extras; onSaveInstanceState writes the same
        // keys.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getIntent().getExtras();
        }

        if (args != null) {
            mDeviceId = args.getString(DEVICE_ID_ARG, null);
            // The int indexes NestDeviceType.values(), so the caller must supply a valid ordinal;
            // for example, 1 selects the second constant.
            mDeviceType = NestDeviceType.values()[args.getInt(DEVICE_TYPE_ARG, -1)];
            mPartitionId = args.getInt(PARTITION_ID_ARG);
        }

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar's own title is hidden because the layout's mTitle view shows it
            // instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (mDeviceId != null) {
            // After recreation the fragment manager restores the existing fragment, so a new one
            // is created only when none is found, and fragments do not stack.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_nest_device_frag);
            if (fragment == null) {
                fragment = NestDeviceFragmentFactory.newInstance(mPartitionId, mDeviceId, mDeviceType);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.activity_nest_device_frag, fragment);
                transaction.commit();
            }
        }

        // Scoped to this activity, so fragments calling ViewModelProviders.of(getActivity())
        // receive this same instance.
        NestDeviceActivityViewModel activityViewModel = ViewModelProviders.of(this).get(NestDeviceActivityViewModel.class);

        activityViewModel.getTitleObservable().observe(this, title -> {
            if (title != null) {
                // A null title is ignored and the previous text remains.
                mTitle.setText(title);
            }
        });
    }

    /**
     * Lets the layout's back button act the same as the system back key.
     */
    @OnClick(R.id.back_button)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(DEVICE_ID_ARG, mDeviceId);
        // Stored as the ordinal to match the values()[...] lookup in onCreate.
        outState.putInt(DEVICE_TYPE_ARG, mDeviceType.ordinal());
        outState.putInt(PARTITION_ID_ARG, mPartitionId);
    }

    /**
     * A static nested class, so the default ViewModel provider can construct it with only an
     * Application; it holds the toolbar title shared between this activity and its fragments.
     */
    public static class NestDeviceActivityViewModel extends AndroidViewModel {

        private final MutableLiveData<String> mTitleObservable;

        public NestDeviceActivityViewModel(@NonNull Application application) {
            super(application);

            mTitleObservable = new MutableLiveData<>();
        }

        public LiveData<String> getTitleObservable() {
            return mTitleObservable;
        }

        @MainThread
        public void setTitle(String title) {
            mTitleObservable.setValue(title);
        }
    }
}
