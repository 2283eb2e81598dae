package com.ralderio.android.app.setup;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.InstallOption;

/**
 * Shows how to connect the cable for the option under "arg_install_options"; subclasses decide
 * the next step.
 */
public abstract class ConnectCableFragment extends Fragment {

  @BindView(R.id.connect_cable_text)
  TextView mConnectText;

  @BindView(R.id.connect_cable_image)
  ImageView mConnectImage;

  private Unbinder mUnbinder;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_connect_cable, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    InstallOption installOption = getArguments() == null ? null
        : (InstallOption) getArguments().getSerializable("arg_install_options");
    if (installOption == InstallOption.STRIPPED) {
      mConnectImage.setImageResource(R.drawable.stripped_cables_tools);
      mConnectText.setText(R.string.self_install_stripped_cables_tools);
    } else {
      mConnectImage.setImageResource(R.drawable.t_clip_tools);
      mConnectText.setText(R.string.self_install_t_clip_tools);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  @OnClick(R.id.connect_cable_finish)
  public abstract void onConnectCableFinish();
}
