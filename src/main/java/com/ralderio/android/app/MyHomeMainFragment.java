/*
 * Hosts one child in my_home_main_frame and swaps it in response to events from the
 * activity-scoped MyHomeViewModel. A change-property click puts MyHomeChangePropertyFragment
 * there. A selected partition puts a MyHomeFragment built for that partition and hardware id. On
 * first creation an argument-less MyHomeFragment is placed, and it picks the first partition
 * itself. Subscription updates are only logged.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.utils.Log;

/**
 * Container for MyHomeFragment and MyHomeChangePropertyFragment.
 *
 * @see MyHomeFragment
 */
public class MyHomeMainFragment extends Fragment {

    public static final String TAG = MyHomeMainFragment.class.getSimpleName();

    private MyHomeViewModel mMyHomeViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get view model
        mMyHomeViewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
        // listen for change property click
        mMyHomeViewModel.getChangePropertyClickEventObservable().observe(this, this::onChangePropertyClicked);
        // listen for partition change
        mMyHomeViewModel.getSelectPartitionEventObservable().observe(this, this::onPartitionSelected);
        // listen for subscription
        mMyHomeViewModel.getSubscriptionObservable().observe(this, subscribed -> {
            Log.d(TAG, "subscribed: " + subscribed);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_home_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The check keeps the child that the fragment manager restores after recreation instead of
        // stacking a new one over it.
        if (getChildFragmentManager().findFragmentById(R.id.my_home_main_frame) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.my_home_main_frame, MyHomeFragment.newInstance()).commit();
        }
    }

    // propagate the call to the child fragment
    @Override
    public void onHiddenChanged(final boolean hidden) {
        // Hidden state reaches nested children only through this forwarding.
        final Fragment myHomeFragment = getChildFragmentManager().findFragmentById(R.id.my_home_main_frame);
        if (myHomeFragment != null) {
            myHomeFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * The event carries no data. The replace is not added to the back stack, so back navigation
     * does not return to the previous child.
     */
    private void onChangePropertyClicked(Void event) {
        getChildFragmentManager().beginTransaction().replace(R.id.my_home_main_frame, MyHomeChangePropertyFragment.newInstance()).commit();
    }

    private void onPartitionSelected(@Nullable Pair<Integer, Integer> selectedPartition) {
        // A null selection is ignored and the current child stays.
        if (selectedPartition != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.my_home_main_frame,
                    MyHomeFragment.newInstance(selectedPartition.first, selectedPartition.second)).commit();
        }
    }

}
