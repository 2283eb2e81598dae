/*
 * Collects an email or phone number and sends an invitation for one hardware id with a given role,
 * both read from saved state or the starting intent. Sending goes through the view model, which
 * returns live data. Its status controls the progress bar, maps error response codes to toasts,
 * and on success returns RESULT_OK and closes the screen.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.utils.ToastHelper;

public class InviteActivity extends BaseActivity {
  public static final String ARG_HARDWARE_ID = "arg_hardware_id";
  public static final String ARG_ROLE = "arg_role";

  private String mRole;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.email_or_phone_number)
  EditText mEmailAndPhone;

  @BindView(R.id.invitation_progress)
  ProgressBar mProgress;

  /**
   * A value of -1 means not yet known, which triggers the fallback to the intent extra.
   */
  private int mHardwareId = -1;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite);

    ButterKnife.bind(this);

    if (savedInstanceState != null) {
      mHardwareId = savedInstanceState.getInt(ARG_HARDWARE_ID, -1);
    }
    // A saved id below zero, or no saved state at all, falls back to the intent extra; if both are
    // missing the id stays -1.
    if (mHardwareId < 0) {
      mHardwareId = getIntent().getIntExtra(ARG_HARDWARE_ID, -1);
    }

    if (savedInstanceState != null) {
      mRole = savedInstanceState.getString(ARG_ROLE, null);
    }
    // Both a null saved role and a missing one fall back to the intent, which may also give null.
    if (mRole == null) {
      mRole = getIntent().getStringExtra(ARG_ROLE);
    }

    setSupportActionBar(mToolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    outState.putString(ARG_ROLE, mRole);

  }

  /**
   * The cancel button is bound to the back behaviour, so it closes the screen without setting a
   * result.
   */
  @Override
  @OnClick(R.id.invitation_cancel)
  public void onBackPressed() {
    super.onBackPressed();
  }

  @OnClick(R.id.invitation_send)
  public void onSendClicked() {
    String emailOrPhone = mEmailAndPhone.getEditableText().toString();

    // Scoped to this activity, so the same view model instance is reused across sends.
    InviteActivityViewModel inviteActivityViewModel =
        ViewModelProviders.of(this).get(InviteActivityViewModel.class);
    LiveData<NetworkResource> liveData = inviteActivityViewModel.sendInvitation(mHardwareId, emailOrPhone, mRole);
    // Each tap observes a new live data, so several quick taps can each run their own request and
    // status handling.
    liveData.observe(this, networkResource -> {
      if (networkResource != null) {
        switch (networkResource.status) {
          case "ERROR":
            mProgress.setVisibility(View.GONE);
            // Only codes 404, 409, 422 and 429 show a message; any other error just hides the
            // progress bar.
            switch (networkResource.responseCode) {
              case 404:
                ToastHelper.show(this, R.string.invite_user_does_not_exist);
                break;
              case 409:
                ToastHelper.show(this, R.string.invite_user_already_invited_error);
                break;
              case 422:
                ToastHelper.show(this, R.string.invite_phone_number_required);
                break;
              // The view model also produces code 429 itself when the input is empty after phone
              // formatting, so that case shows this same toast.
              case 429:
                ToastHelper.show(this, R.string.invite_invalid_email_and_phone);
                break;
              default:
                break;
            }
            break;
          case "SUCCESS":
            mProgress.setVisibility(View.GONE);

            // Sets the result before finishing so the fragment that started this screen for a
            // result receives RESULT_OK.
            setResult(RESULT_OK);
            finish();

            break;
          case "LOADING":
            mProgress.setVisibility(View.VISIBLE);
            break;
          default:
            break;
        }
      }
    });
  }
}
