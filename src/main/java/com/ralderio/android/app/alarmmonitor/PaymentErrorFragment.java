/*
 * Inflates a fixed error layout with nothing bound into it. Tapping the done control finishes the
 * host activity rather than going back to an earlier page.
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
 * Shown when the activation payment failed; done closes the wizard.
 */
public class PaymentErrorFragment extends Fragment {
    private static final String ARG_HARDWARE_ID = "arg_hardware_id";

    /**
     * Arguments go in a bundle so that the id survives when the system recreates the fragment
     * through its empty constructor.
     */
    public static PaymentErrorFragment getInstance(int hardwareId) {
        PaymentErrorFragment fragment = new PaymentErrorFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds it to the container.
        return inflater.inflate(R.layout.fragment_payment_error, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.payment_error_done).setOnClickListener(v -> requireActivity().finish());
    }
}
