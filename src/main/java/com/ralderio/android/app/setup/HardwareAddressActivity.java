/*
 * Hosts a HardwareAddressFragment for one hardware id and supplies the toolbar save button that
 * submits it. The id comes from saved state if present, else from the launching intent built by
 * getIntent, and stays -1 when neither holds it.
 */
package com.ralderio.android.app.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;

public class HardwareAddressActivity extends BaseActivity {

  /**
   * One key serves both the intent extra and the saved-state lookup.
   */
  public static final String EXTRA_HARDWARE_ID = "ARG_HARDWARE_ID";

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  private int mHardwareId = -1;

  public static Intent getIntent(final Context context, int hardwareId) {
    final Intent intent = new Intent(context, HardwareAddressActivity.class);
    intent.putExtra(EXTRA_HARDWARE_ID, hardwareId);

    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hardware_address);

    ButterKnife.bind(this);

    // A saved id is used first; any negative value then falls back to the intent extra, and -1
    // remains if that extra is absent too.
    if(savedInstanceState != null) {
      mHardwareId = savedInstanceState.getInt(EXTRA_HARDWARE_ID, -1);
    }

    if(mHardwareId < 0){
      mHardwareId = getIntent().getIntExtra(EXTRA_HARDWARE_ID, -1);
    }

    setSupportActionBar(mToolbar);
    final ActionBar actionBar = getSupportActionBar();
    if(actionBar != null){
      actionBar.setDisplayShowTitleEnabled(false);
    }

    // Adds the fragment only on first creation; after recreation the fragment manager restores the
    // existing one, which keeps its own id.
    if (getSupportFragmentManager().findFragmentById(
        R.id.hardware_address_container) == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.hardware_address_container,
              HardwareAddressFragment.newInstance(mHardwareId))
          .commit();
    }
  }

  @OnClick(R.id.hardware_address_save)
  public void onHardwareAddressSaveClicked(){
    // The cast assumes the container holds a HardwareAddressFragment, the only fragment this
    // activity puts there; a null result makes the tap do nothing.
    final HardwareAddressFragment hardwareAddressFragment =
        (HardwareAddressFragment) getSupportFragmentManager()
        .findFragmentById(R.id.hardware_address_container);

    if(hardwareAddressFragment != null) {
      hardwareAddressFragment.onAddressProceed();
    }
  }
}
