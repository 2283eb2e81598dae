/*
 * Shows a setup error message supplied through the fragment arguments, and offers a retry that
 * pops the fragment back stack. The message is put into the view in onCreateView, once the text
 * view is bound.
 */
package com.ralderio.android.app.setup;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;

/**
 * Shows why setup failed. Retry goes back to the screen below it, the choice of setup method.
 */
public class SetupErrorFragment extends Fragment {
  private static final String ARG_ERROR_MESSAGE = "ARG_ERROR_MESSAGE";

  @BindView(R.id.setup_error)
  TextView mErrorTextView;

  private Unbinder mUnbinder;

  public static SetupErrorFragment newInstance(String errorMessage) {
    Bundle args = new Bundle();
    // Stored in arguments rather than a field, so the message comes back when the system recreates
    // the fragment.
    args.putString(ARG_ERROR_MESSAGE, errorMessage);

    SetupErrorFragment fragment = new SetupErrorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_self_install_error, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    // Guards a fragment created without newInstance; the text view then keeps its layout text.
    if (getArguments() != null) {
      // Runs after bind, since mErrorTextView is null until ButterKnife fills it.
      mErrorTextView.setText(getArguments().getString(ARG_ERROR_MESSAGE));
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  @OnClick(R.id.setup_retry)
  public void onRetry() {
    // Undoes the most recent back-stack transaction; it returns to the earlier screen only if that
    // transaction is the one that showed this fragment.
    getFragmentManager().popBackStack();
  }
}
