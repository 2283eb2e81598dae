/*
 * Placeholder screen for when no partitions exist. Each time it starts, it sets the shared title
 * to the My Home string. Its setup button opens SetupActivity. Bindings are created in
 * onCreateView and released in onDestroyView through the kept Unbinder.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.SetupActivity;

/**
 * Shown when there are no partitions to display.
 *
 * @see MyHomeFragment
 */
public class MyHomeNoDeviceFragment extends Fragment {

    public static final String TAG = MyHomeNoDeviceFragment.class.getSimpleName();

    public static MyHomeNoDeviceFragment newInstance() {
        return new MyHomeNoDeviceFragment();
    }

    /**
     * Kept from bind so onDestroyView can release the view references and the setup button's click
     * listener.
     */
    private Unbinder mUnbinder;

    private MyHomeViewModel mMyHomeViewModel;


    public MyHomeNoDeviceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so the title set here reaches the observer in MyHomeFragment.
        mMyHomeViewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_my_home_no_device, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the title in onStart reapplies it each time the fragment becomes visible again,
        // for example on returning from SetupActivity.
        mMyHomeViewModel.setTitleText(getString(R.string.bottom_nav_my_home));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings here drops references to the destroyed view while the fragment
        // itself may live on.
        mUnbinder.unbind();
    }

    @OnClick(R.id.my_home_no_device_setup_button)
    public void onClickSetupMySafe() {
        // A plain intent with no extras; SetupActivity opens above the current activity.
        final Intent setup = new Intent(getActivity(), SetupActivity.class);
        startActivity(setup);
    }
}
