/*
 * Handles the zone-number screen of adding a zone: the user types a number, confirms it in a
 * dialog, and the zone is saved through the activity's AddZoneViewModel. Each method fetches that
 * view model from the activity, so room name, zone type and number are shared with anything else
 * using it. A previously stored number is shown again when the view is created, and the title is
 * set each time the screen starts. A successful save closes the activity.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.utils.ToastHelper;

import java.util.Locale;

public class EditZoneNumberFragment extends BaseZoneSetupFragment {

  private static final String ARG_DEFAULT_ZONE_NUMBER = "arg_default_zone_number";

  private Unbinder mUnbinder;

  @BindView(R.id.zone_number)
  EditText mZoneNumberInput;

  public static EditZoneNumberFragment newInstance() {
    return new EditZoneNumberFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_edit_zone_number, container, false);
    mUnbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
    // A null or negative stored number leaves the field empty.
    if (addZoneViewModel.getZoneNumber() != null && addZoneViewModel.getZoneNumber() > -1) {
      // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
      mZoneNumberInput.setText(String.format(Locale.ENGLISH, "%d", addZoneViewModel.getZoneNumber()));
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
    addZoneViewModel.setZoneTitle(getString(R.string.zone_setup_number));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  /**
   * Input that is invalid or negative shows an error toast. Otherwise a dialog shows the room
   * name, zone type and number, and only its positive button stores the number and saves, so
   * cancelling leaves the view model unchanged.
   */
  @Override
  protected void onSaveClicked() {
    int zoneNumber = zoneNumberFromInput(mZoneNumberInput);
    if (zoneNumber < 0) {
      ToastHelper.show(getActivity(), R.string.zone_setup_zone_number_error);
    } else {
      AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
        .setMessage(
            String.format(
            getString(R.string.zone_setup_confirmation),
            addZoneViewModel.getRoomName(),
            addZoneViewModel.getZoneType(),
            zoneNumber)
        )
        .setPositiveButton(R.string.self_install_setup_scan_confirm, (dialog, which) -> {
          // Written to the view model before save(), so the saved zone carries this number.
          addZoneViewModel.setZoneNumber(zoneNumber);
          saveZoneInfo();
        })
        .setNegativeButton(android.R.string.cancel, null);
      alertDialogBuilder.show();
    }
  }

  private void saveZoneInfo() {
    AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
    // Only SUCCESS acts, by finishing the activity; ERROR and null results leave the screen open.
    addZoneViewModel.save().observe(this, zoneNetworkResource -> {
      if (zoneNetworkResource != null) {
        switch (zoneNetworkResource.status) {
          case "SUCCESS":
            getActivity().finish();
            break;
          case "ERROR":
            break;
        }
      }
    });
  }

  /**
   * Returns the parsed number, or -1 for empty or unparseable text. For example, "12" gives 12,
   * while "", "abc" and values beyond int range give -1. A typed "-3" parses to -3, which
   * onSaveClicked then rejects as below zero.
   */
  private static int zoneNumberFromInput(EditText editText) {
    String numberString = editText.getEditableText().toString();
    if (!TextUtils.isEmpty(numberString)) {
      try {
        return Integer.parseInt(numberString);
      } catch (NumberFormatException e) {
      }
    }
    return -1;
  }
}
