/*
 * Shows the partitions from the activity's DeviceActivityViewModel in a vertical list and turns
 * taps into view model updates or a new setup screen. The fragment subscribes in onCreate, and the
 * adapter exists from construction, so updates that arrive before or between view creations still
 * reach it.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.adapter.DeviceAdapter;
import com.ralderio.android.app.setup.SetupActivity;
import com.ralderio.android.net.hardware.Partition;

import java.util.List;

/**
 * Lists the partitions the user can reach; a tap opens the device detail, the last row starts
 * setup.
 */
public class DeviceListFragment extends BaseDeviceFragment
    implements DeviceAdapter.OnDeviceClickListener, DeviceAdapter.OnAddDeviceClickListener {

  @BindView(R.id.device_list)
  RecyclerView mDeviceList;

  /**
   * Created once per fragment and reattached to each new RecyclerView, so the list keeps its data
   * when the view is recreated.
   */
  private final DeviceAdapter mDeviceAdapter = new DeviceAdapter(this, this);

  private DeviceActivityViewModel mDeviceActivityViewModel;

  private Unbinder mUnbinder;

  public static DeviceListFragment newInstance() {
    return new DeviceListFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to the activity, so this fragment shares the view model with anything else that
    // requests it from the same activity.
    mDeviceActivityViewModel =
        ViewModelProviders.of(getActivity()).get(DeviceActivityViewModel.class);
    // Observes with the fragment's lifecycle, not the view's, and ignores null emissions.
    mDeviceActivityViewModel.getDevicesObservable().observe(this, devices -> {
      if (devices != null) showDevices(devices);
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_device_list, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    mDeviceList.setLayoutManager(new LinearLayoutManager(getContext()));
    mDeviceList.setAdapter(mDeviceAdapter);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears mDeviceList, so no code may touch it after this point.
    mUnbinder.unbind();
  }

  void showDevices(List<Partition> devices) {
    mDeviceAdapter.setDevices(devices);
  }

  @Override
  public void onDeviceClicked(Partition device) {
    // Only records the selection by id and hardware id in the shared view model; no screen is
    // opened here.
    mDeviceActivityViewModel.setSelectedDevice(device.getId(), device.getHardwareId());
  }

  @Override
  public void onAddDevice() {
    startActivity(new Intent(getActivity(), SetupActivity.class));
  }
}
