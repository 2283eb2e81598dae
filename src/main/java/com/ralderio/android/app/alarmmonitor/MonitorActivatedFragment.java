/*
 * Inflates a fixed layout with no data bound into it. Its only behavior is finishing the host
 * activity from the done control.
 */
package com.ralderio.android.app.alarmmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralderio.android.R;

/**
 * Last page of the activation wizard; done closes the wizard.
 */
public class MonitorActivatedFragment extends Fragment {
    private static final String ARG_HARDWARE_ID = "arg_hardware_id";

    /**
     * A factory is used instead of a constructor with arguments, because the system recreates
     * fragments through the empty constructor and restores only the arguments bundle.
     */
    public static MonitorActivatedFragment getInstance(int hardwareId) {
        MonitorActivatedFragment fragment = new MonitorActivatedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_monitor_activated, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.monitor_activated_done).setOnClickListener(v -> requireActivity().finish());
    }
}
