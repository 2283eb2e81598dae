/*
 * Offers three ways to share a referral message: email, SMS, or any app that accepts plain text.
 * Each button asks the view model for the message text and, once a non-null body arrives, starts
 * the matching share intent through a chooser.
 */
package com.ralderio.android.app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;

public class ReferralActivity extends BaseActivity {

  private ReferralActivityViewModel mReferralActivityViewModel;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_referral);
    ButterKnife.bind(this);

    // The view model is created here and reused on every share tap, so its user and discount code
    // requests start when the view model is first created, not on each tap.
    mReferralActivityViewModel = ViewModelProviders.of(this).get(ReferralActivityViewModel.class);
  }

  @Override
  @OnClick(R.id.referral_back)
  public void onBackPressed() {
    super.onBackPressed();
  }

  @OnClick(R.id.referral_email)
  public void onEmailClicked() {
    constructReferralBodyAndShare(body -> {
      // SENDTO with a bare mailto: uri limits the chooser to email apps. The body goes in as the
      // message text, with no recipient.
      Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
      emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
      startActivity(Intent.createChooser(emailIntent, "Send Email"));
    });
  }

  @OnClick(R.id.referral_sms)
  public void onSMSClicked() {
    constructReferralBodyAndShare(body -> {
      Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
      smsIntent.putExtra("sms_body", body);
      startActivity(Intent.createChooser(smsIntent, "Send Sms"));
    });
  }

  @OnClick(R.id.referral_more)
  public void onMoreClicked() {
    constructReferralBodyAndShare(body -> {
      Intent sharingIntent = new Intent(Intent.ACTION_SEND);
      sharingIntent.setType("text/plain");
      sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
      startActivity(Intent.createChooser(sharingIntent, "Share to"));
    });
  }

  private void constructReferralBodyAndShare(
      OnReferralBodyConstructedCallback onReferralBodyConstructedCallback) {
    // Each call builds a new LiveData, so every tap adds another observer tied to this activity's
    // lifecycle, and each one shares once its own body is ready.
    LiveData<String> bodyLiveData =
        mReferralActivityViewModel.createReferralBody(getString(R.string.referral_template));

    bodyLiveData.observe(this, (body) -> {
      if (body == null) {
        return;
      }

      onReferralBodyConstructedCallback.onReferralBodyConstructed(body);
    });
  }

  @FunctionalInterface
  private interface OnReferralBodyConstructedCallback {
    void onReferralBodyConstructed(String body);
  }
}
