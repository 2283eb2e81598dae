/*
 * Base for fragments shown in AddZoneActivity's setup frame: the activity forwards its save button
 * to onSaveClicked, and subclasses get a ZoneSetupPresenter through the setter.
 */
package com.ralderio.android.app.setup;

import androidx.fragment.app.Fragment;

public abstract class BaseZoneSetupFragment extends Fragment {
    protected ZoneSetupPresenter mZoneSetupPresenter;

    protected void setZoneSetupPresenter(ZoneSetupPresenter presenter) {
        mZoneSetupPresenter = presenter;
    }

    protected abstract void onSaveClicked();
}
