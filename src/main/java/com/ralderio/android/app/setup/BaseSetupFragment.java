/*
 * Base fragment holding a SetupPresenter that callers set and subclasses can use.
 */
package com.ralderio.android.app.setup;

import androidx.fragment.app.Fragment;

public abstract class BaseSetupFragment extends Fragment {
    protected SetupPresenter mSetupPresenter;

    protected void setSetupPresenter(SetupPresenter presenter) {
        mSetupPresenter = presenter;
    }
}
