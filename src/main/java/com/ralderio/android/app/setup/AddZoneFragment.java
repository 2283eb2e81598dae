package com.ralderio.android.app.setup;

import androidx.fragment.app.Fragment;

/**
 * Empty fragment. The framework needs the public no-argument constructor to recreate it.
 */
public class AddZoneFragment extends Fragment {

    public AddZoneFragment() {
        // Required empty public constructor
    }
}
