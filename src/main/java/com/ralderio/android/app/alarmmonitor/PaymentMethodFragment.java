/*
 * Shows the payment choices and binds them with ButterKnife while the view exists. The credit card
 * option opens a separate activity instead of moving within this fragment's host.
 */
package com.ralderio.android.app.alarmmonitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;

/**
 * Lets the user pick how to pay; a credit card is added in CreditCardActivity.
 */
public class PaymentMethodFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView, so the bound views are released when the
     * fragment's view goes away while the fragment itself stays.
     */
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_method, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.payment_method_credit_card)
    void creditCardClicked() {
        startActivity(new Intent(getActivity(), CreditCardActivity.class));
    }
}
