/*
 * Shows the user's notification settings as checkable rows and writes an edited copy back. A view
 * model fetches a preference record through a data source, and the activity observes it and copies
 * each channel flag and the delivery level onto the rows. Taps toggle the channel rows freely,
 * while the "All" and "Critical" rows act as a pair where picking one clears the other. Done
 * builds a fresh record from the rows, sends it through the same view model and closes the screen
 * only after the update reports success.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.data.PushPreferenceDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.PushPreference;
import com.ralderio.android.utils.ToastHelper;

public class PushPreferenceActivity extends BaseActivity implements Observer<PushPreference> {
  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.pushpref_email)
  CheckedTextView mNotifyEmail;

  @BindView(R.id.pushpref_push)
  CheckedTextView mNotifyPush;

  @BindView(R.id.pushpref_sms)
  CheckedTextView mNotifySMS;

  @BindView(R.id.pushpref_all)
  CheckedTextView mNotifyAll;

  @BindView(R.id.pushpref_critical)
  CheckedTextView mNotifyCritical;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_pushpref);
    // Binding must follow setContentView, because the view ids are looked up in the inflated
    // layout.
    ButterKnife.bind(this);

    setSupportActionBar(mToolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }

    PushPreferenceViewModel pushPreferenceViewModel =
        ViewModelProviders.of(this).get(PushPreferenceViewModel.class);
    // The activity itself is the observer, scoped to its lifecycle, so onChanged refills the rows
    // whenever a new record is published while the screen is started.
    pushPreferenceViewModel.getPushPrefObservable().observe(this, this);
  }

  /**
   * The view model provider holds this object, so it survives configuration changes, and
   * updatePushPreference gets the same instance back.
   */
  public static class PushPreferenceViewModel extends AndroidViewModel {

    private final PushPreferenceDataSource mPushPrefDataSource;

    private final LiveData<PushPreference> mPushPrefObservable;

    public PushPreferenceViewModel(@NonNull Application application) {
      super(application);

      mPushPrefDataSource =
          PushPreferenceDataSource.getInstance(ServiceManager.user2(application), User.getUserId(application));
      mPushPrefObservable = mPushPrefDataSource.getPushPref();
    }

    LiveData<PushPreference> getPushPrefObservable() {
      return mPushPrefObservable;
    }

    LiveData<NetworkResource> updatePushPref(final PushPreference pushPreference) {
      return mPushPrefDataSource.updatePushPref(pushPreference);
    }
  }

  @Override
  public void onChanged(@Nullable PushPreference pushPreference) {
    if (pushPreference == null) {
      return;
    }

    mNotifyEmail.setChecked(pushPreference.isEmailEnabled());
    mNotifyPush.setChecked(pushPreference.isPushEnabled());
    mNotifySMS.setChecked(pushPreference.isSMSEnabled());
    // The level is a single string, so at most one of the two level rows ends up checked, and any
    // other value leaves both unchecked.
    mNotifyAll.setChecked("All".equals(pushPreference.getLevel()));
    mNotifyCritical.setChecked("Critical".equals(pushPreference.getLevel()));
  }

  @Override
  @OnClick(R.id.push_pref_back)
  public void onBackPressed() {
    super.onBackPressed();
  }

  @OnClick(R.id.push_pref_done)
  void updatePushPreference() {
    PushPreference pushPreference = new PushPreference();
    pushPreference.setEmail(mNotifyEmail.isChecked());
    pushPreference.setPush(mNotifyPush.isChecked());
    pushPreference.setSms(mNotifySMS.isChecked());
    // If both level rows were checked, the later check wins and the level is "Critical". If
    // neither is checked, no level is set on the new record.
    if (mNotifyAll.isChecked()) {
      pushPreference.setLevel("All");
    }

    if (mNotifyCritical.isChecked()) {
      pushPreference.setLevel("Critical");
    }

    PushPreferenceViewModel pushPreferenceViewModel =
        ViewModelProviders.of(this).get(PushPreferenceViewModel.class);
    LiveData<NetworkResource> networkResourceLiveData =
        pushPreferenceViewModel.updatePushPref(pushPreference);
    // Only a success status shows the confirmation and closes the screen. Any other status, or
    // null, leaves the screen open with the edits still in place.
    networkResourceLiveData.observe(this, new Observer<NetworkResource>() {
      @Override
      public void onChanged(@Nullable NetworkResource networkResource) {
        if (networkResource == null || (!"SUCCESS".equals(networkResource.status))) {
          return;
        }

        ToastHelper.show(PushPreferenceActivity.this, R.string.pushpref_updated);
        PushPreferenceActivity.this.finish();
      }
    });
  }

  @OnClick({ R.id.pushpref_email, R.id.pushpref_push, R.id.pushpref_sms })
  void onNotifyTypeSelected(CheckedTextView pushTypeCheck) {
    // One handler serves the email, push and SMS rows; the binding passes in whichever row was
    // tapped.
    pushTypeCheck.toggle();
  }

  @OnClick(R.id.pushpref_all)
  void onNotifyAll() {
    // Tapping the row that is already checked does nothing, so a tap can switch the level rows but
    // never clear both.
    if (!mNotifyAll.isChecked()) {
      mNotifyAll.setChecked(true);
      mNotifyCritical.setChecked(false);
    }
  }

  @OnClick(R.id.pushpref_critical)
  void onNotifyCritical() {
    if (!mNotifyCritical.isChecked()) {
      mNotifyCritical.setChecked(true);
      mNotifyAll.setChecked(false);
    }
  }
}
