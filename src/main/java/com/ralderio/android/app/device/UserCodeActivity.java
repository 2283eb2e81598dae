/*
 * Shows the user codes for one piece of hardware in a list, taking the hardware ID and role from
 * the launching intent or, after recreation, from saved state. A UserCodeViewModel built by
 * UserCodeViewModelFactory for that ID supplies a LiveData list, and two observers on it fill the
 * adapter and switch between the list and the empty-state texts. Only the role string "master"
 * shows the create button and the second empty text, and that check is also passed to the adapter
 * as a flag. Deleting goes through the view model and drives the progress view from the returned
 * status, while creating opens a CreateUserCodeFragment dialog.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.adapter.UserCodeAdapter;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.net.model.UserCode;

import java.util.List;

public class UserCodeActivity extends BaseActivity implements UserCodeAdapter.OnCreateUserCodeListener {
    /**
     * These keys are shared by the launch intent and the saved-state bundle, so both branches in
     * onCreate read the same names.
     */
    public static final String EXTRA_HARDWARE_ID = "ARG_HARDWARE_ID";
    public static final String EXTRA_ROLE = "ARG_ROLE";

    @BindView(R.id.user_code_list)
    RecyclerView mUserCodeList;

    @BindView(R.id.user_code_progress)
    View mProgress;

    @BindView(R.id.user_code_empty_text1)
    View mEmptyText1;

    @BindView(R.id.user_code_empty_text2)
    View mEmptyText2;

    @BindView(R.id.user_code_create)
    View mCreateUserCode;

    UserCodeAdapter mUserCodeAdapter;

    /**
     * -1 is the fallback when no ID was supplied, and it is passed to the view model factory
     * unchanged.
     */
    private int mHardwareId = -1;
    private String mRole = null;
    private UserCodeViewModel mUserCodeViewModel;


    /**
     * Builds the launch intent with the extras under the keys that onCreate reads.
     */
    public static Intent getIntent(final Context ctx, final int hardwareId, final String role) {
        final Intent intent = new Intent(ctx, UserCodeActivity.class);
        intent.putExtra(EXTRA_HARDWARE_ID, hardwareId);
        intent.putExtra(EXTRA_ROLE, role);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_code);
        ButterKnife.bind(this);

        // Read the hardware ID and role from the saved state or the intent
        if (savedInstanceState != null) {
            // Saved state is read first, so a recreated activity keeps the values stored in
            // onSaveInstanceState rather than rereading the intent.
            mHardwareId = savedInstanceState.getInt(EXTRA_HARDWARE_ID, -1);
            mRole = savedInstanceState.getString(EXTRA_ROLE, null);
        } else {
            mHardwareId = getIntent().getIntExtra(EXTRA_HARDWARE_ID, -1);
            mRole = getIntent().getStringExtra(EXTRA_ROLE);
        }

        // The factory hands the hardware ID to the view model. ViewModelProviders returns the
        // existing instance across configuration changes, so the factory only builds one the first
        // time.
        mUserCodeViewModel =
                ViewModelProviders
                        .of(this, new UserCodeViewModelFactory(mHardwareId))
                        .get(UserCodeViewModel.class);

        // The adapter's flag is true only when the role equals "master" exactly, and false for
        // null or any other role. The activity is the listener, so the adapter can call back into
        // onDeleteUserCode.
        this.mUserCodeAdapter = new UserCodeAdapter("master".equals(mRole), this);
        mUserCodeViewModel.getUserCodesObservable().observe(this, (List<UserCode> userCodes) -> {
            // A null emission leaves the adapter's current list in place, while the empty-text
            // observer below still treats null as empty.
            if (userCodes != null) {
                mUserCodeAdapter.setUserCodes(userCodes);
            }
        });

        // This is a second observer on the same LiveData, so the adapter update and the visibility
        // update both run for every emission.
        mUserCodeViewModel.getUserCodesObservable().observe(this, this::showEmptyTextWhenUserCodeIsEmpty);

        mUserCodeList.setLayoutManager(new LinearLayoutManager(this));
        mUserCodeList.setAdapter(mUserCodeAdapter);
        // The create button follows the same master-only rule as the second empty text.
        mCreateUserCode.setVisibility("master".equals(mRole) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteUserCode(final int id) {
        // Each delete observes its own LiveData: LOADING shows the progress view, and SUCCESS or
        // ERROR hides it. A null resource or any other status leaves it unchanged.
        mUserCodeViewModel
                .deleteUserCode(id)
                .observe(UserCodeActivity.this, networkResource -> {
                    if (networkResource != null) {
                        switch (networkResource.status) {
                            case "LOADING":
                                mProgress.setVisibility(View.VISIBLE);
                                break;
                            case "SUCCESS":
                            case "ERROR":
                                mProgress.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the values under the same keys that onCreate reads back.
        outState.putInt(EXTRA_HARDWARE_ID, mHardwareId);
        outState.putString(EXTRA_ROLE, mRole);
    }

    /**
     * The on-screen back button is bound to this method as well, so tapping it acts like the
     * system back key.
     */
    @OnClick(R.id.user_code_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.user_code_create)
    public void onCreateUserCode() {
        // An existing dialog under the tag is reused, and a new one is created only when none is
        // found.
        CreateUserCodeFragment fragment = (CreateUserCodeFragment) getSupportFragmentManager()
                .findFragmentByTag(CreateUserCodeFragment.TAG);

        if (fragment == null) {
            fragment = CreateUserCodeFragment.newInstance(mHardwareId);
        }

        fragment.show(getSupportFragmentManager(), CreateUserCodeFragment.TAG);
    }

    private void showEmptyTextWhenUserCodeIsEmpty(@Nullable final List<UserCode> userCodes) {
        // A null or empty list hides the list and shows the first empty text, and the second empty
        // text shows only for the master role. Any non-empty list reverses this.
        if (userCodes == null || userCodes.size() <= 0) {
            mUserCodeList.setVisibility(View.GONE);
            mEmptyText1.setVisibility(View.VISIBLE);
            mEmptyText2.setVisibility("master".equals(mRole) ? View.VISIBLE : View.GONE);
        } else {
            mUserCodeList.setVisibility(View.VISIBLE);
            mEmptyText1.setVisibility(View.GONE);
            mEmptyText2.setVisibility(View.GONE);
        }
    }
}
