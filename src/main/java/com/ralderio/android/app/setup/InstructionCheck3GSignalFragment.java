/*
 * Base page for checking the cellular signal. It inflates the check layout and shows an
 * information dialog when poor signal is reported. The finish tap goes to the abstract on3GFinish,
 * so each subclass decides the next step.
 */
package com.ralderio.android.app.setup;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;

/**
 * Asks the user to check the cellular signal where the device stands; subclasses decide the next
 * step.
 */
public abstract class InstructionCheck3GSignalFragment extends Fragment {

  private Unbinder mUnbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_check_3g_signal, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  @OnClick(R.id.check_3g_poor_signal)
  public void onPoorSignalClicked() {
    // The dialog only informs: OK has no listener and just dismisses it, leaving the user on this
    // page.
    new AlertDialog.Builder(getActivity())
        .setMessage(R.string.self_install_poor_3g_signal)
        .setNeutralButton(android.R.string.ok, null)
        .show();
  }

  @OnClick(R.id.check_3g_finish)
  public void on3GFinishClicked() {
    // The click binding targets this concrete method, which forwards to the protected hook;
    // subclasses override on3GFinish only.
    on3GFinish();
  }

  protected abstract void on3GFinish();
}
