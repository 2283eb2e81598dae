/*
 * Inflates the RJ11 cable instructions and binds the layout with ButterKnife in onCreateView, then
 * releases that binding in onDestroyView. The finish button is bound to the abstract
 * onConnectRJ11Finish, so each subclass supplies what happens next.
 */
package com.ralderio.android.app.setup;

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

/**
 * Shows how to connect the RJ11 cable; subclasses decide the next step.
 */
public abstract class ConnectRJ11Fragment extends Fragment {

  private Unbinder mUnbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_connect_rj11, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding here clears the bound references along with the view; a second unbind on the same
    // Unbinder throws IllegalStateException.
    mUnbinder.unbind();
  }

  /**
   * The click binding calls this method virtually, so the subclass override runs when finish is
   * tapped.
   */
  @OnClick(R.id.connect_rj11_finish)
  public abstract void onConnectRJ11Finish();
}
