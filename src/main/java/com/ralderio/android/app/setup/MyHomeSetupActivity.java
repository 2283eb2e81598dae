/*
 * Shows and edits the name of one partition. The partition id and role arrive as intent extras and
 * survive recreation through the saved-state bundle. They decide both what is loaded and whether
 * editing is allowed. A nested AndroidViewModel wraps a PartitionDataSource. The activity observes
 * its partition LiveData to prefill the name field. On save it observes the update's
 * NetworkResource to toggle a progress view and closes with RESULT_OK on success.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Partition;

public class MyHomeSetupActivity extends BaseActivity {

    /**
     * Used both as intent extra keys and as saved-instance-state keys, so one constant names each
     * value in both places.
     */
    public static final String EXTRA_PARTITION_ID = "ARG_PARTITION_ID";
    public static final String EXTRA_ROLE = "ARG_ROLE";
    /**
     * Despite the name this is a plain View, the partition-number frame: advanced options toggles
     * its visibility and non-master roles disable it.
     */
    @BindView(R.id.my_home_partition_number_frame) View mPartitionNumberEditText;
    @BindView(R.id.my_home_name) EditText mPartitionNameEditText;
    @BindView(R.id.advanced_options) TextView mAdvancedOptionsButton;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.my_home_progress) View mProgress;
    @BindView(R.id.my_home_setup_save) View mSaveButton;

    /**
     * -1 means no id has been read yet; onCreate checks for it to decide whether to fall back to
     * the intent.
     */
    private int mPartitionId = -1;
    private String mRole = null;

    /**
     * Builds the launch intent; onCreate compares role with "master" to decide whether editing is
     * allowed.
     */
    public static Intent getIntent(Context context, int partitionId, String role) {
        Intent intent = new Intent(context, MyHomeSetupActivity.class);
        intent.putExtra(EXTRA_PARTITION_ID, partitionId);
        intent.putExtra(EXTRA_ROLE, role);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home_setup);
        // Must run after setContentView and before any field access below, since the @BindView
        // fields stay null until binding.
        ButterKnife.bind(this);

        // Saved state is read first, so after recreation the id and role come from
        // onSaveInstanceState rather than the intent.
        if (savedInstanceState != null) {
            mPartitionId = savedInstanceState.getInt(EXTRA_PARTITION_ID, -1);
            mRole = savedInstanceState.getString(EXTRA_ROLE, null);
        }

        // Falls back to the intent when there was no saved state or the saved id was -1. Example:
        // on first launch with partitionId 4, mPartitionId is still -1 after the bundle check, so
        // both values are read from the extras.
        if (mPartitionId == -1) {
            Intent intent = getIntent();
            mPartitionId = intent.getIntExtra(EXTRA_PARTITION_ID, -1);
            mRole = intent.getStringExtra(EXTRA_ROLE);
        }

        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // ViewModelProviders.of(this) returns the same MyHomeSetupViewModel across configuration
        // changes, so the data source is not rebuilt on rotation.
        MyHomeSetupViewModel viewModel = ViewModelProviders.of(this).get(MyHomeSetupViewModel.class);
        // The activity is the lifecycle owner, so updates stop once it is destroyed; a null
        // partition leaves the name field untouched.
        viewModel.getPartition(mPartitionId)
                .observe(this, partition -> {
                    if (partition != null) {
                        prefillPartitionName(partition.getPartitionName());
                    }
                });

        // Only the master role may edit the partition
        if (!"master".equals(mRole)) {
            // Any role other than exactly "master", null included, hides save and locks both
            // inputs.
            mSaveButton.setVisibility(View.GONE);
            mPartitionNumberEditText.setEnabled(false);
            mPartitionNameEditText.setFocusable(false);
        }
    }

    private void prefillPartitionName(String name) {
        mPartitionNameEditText.setText(name);
        // Moves the cursor after the last character, so typing appends to the prefilled name.
        mPartitionNameEditText.setSelection(name.length());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists id and role so onCreate can restore them before it consults the intent.
        outState.putInt(EXTRA_PARTITION_ID, mPartitionId);
        outState.putString(EXTRA_ROLE, mRole);
    }

    @OnClick(R.id.advanced_options)
    void ShowAdvancedOptions(){
        // isShown is false when the frame or any ancestor is hidden. In that case the frame
        // becomes visible and the label switches to the hide text; otherwise the frame is hidden
        // and the label reverts.
        if(!mPartitionNumberEditText.isShown()) {
            mPartitionNumberEditText.setVisibility(View.VISIBLE);
            mAdvancedOptionsButton.setText(R.string.advanced_options_hide_text);
        }
        else {
            mPartitionNumberEditText.setVisibility(View.GONE);
            mAdvancedOptionsButton.setText(R.string.advanced_options_text);
        }

    }

    @OnClick(R.id.my_home_setup_save)
    public void onSaveClicked() {
        // An empty name is ignored without feedback; only non-empty names are sent.
        final String partitionName = mPartitionNameEditText.getEditableText().toString();
        if (!TextUtils.isEmpty(partitionName)) {
            MyHomeSetupViewModel viewModel = ViewModelProviders.of(this).get(MyHomeSetupViewModel.class);
            // Each click starts a new update with its own observer. LOADING shows progress,
            // SUCCESS finishes with RESULT_OK, and ERROR hides progress but stays on screen; any
            // other status is ignored.
            viewModel.updatePartitionName(mPartitionId, partitionName)
                    .observe(this, networkResource -> {
                        if (networkResource != null) {
                            switch (networkResource.status) {
                                case "LOADING":
                                    showProgress();
                                    break;
                                case "SUCCESS":
                                    hideProgress();
                                    setResult(RESULT_OK);
                                    finish();
                                    break;
                                case "ERROR":
                                    hideProgress();
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Bound to the on-screen back button as well as the system back key; both take the default
     * back behaviour.
     */
    @OnClick(R.id.my_home_setup_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    public void showMyHomeNameSetupSuccess() {
        finish();
    }
    public void showMyHomeNameSetupError() {
    }

    /**
     * Activity-scoped. Both methods delegate to a PartitionDataSource obtained for the hardware
     * service and the current user id.
     */
    public static class MyHomeSetupViewModel extends AndroidViewModel {
        private final PartitionDataSource mPartitionDataSource;

        public MyHomeSetupViewModel(@NonNull Application application) {
            super(application);
            mPartitionDataSource = PartitionDataSource.getInstance(ServiceManager.hardware2(application),
                    User.getUserId(application));
        }

        public LiveData<Partition> getPartition(int partitionId) {
            return mPartitionDataSource.getPartition(partitionId);
        }

        public LiveData<NetworkResource> updatePartitionName(int partitionId, String partitionName) {
            return mPartitionDataSource.updatePartitionName(partitionId, partitionName);
        }
    }
}
