/*
 * Shows the alarm status of one partition and its hardware, and sends arm, stay and disarm
 * requests for that partition. onCreate reads the partition and hardware ids from the arguments or
 * the saved state. It then subscribes to streams from the activity-scoped MyHomeViewModel:
 * partition name, hardware status, errors, Nest devices, monitoring service, alarms and buzzer
 * errors. It also subscribes to a fragment-scoped MyHomeStatusViewModel for hardware config. Views
 * are bound in onCreateView and the status card and grid are set up in onViewCreated. LiveData
 * only delivers to these observers once the fragment is started, so the handlers run after the
 * views exist.
 */
package com.ralderio.android.app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.adapter.NestDeviceAdapter;
import com.ralderio.android.app.alarmmonitor.MonitorAlarmActivity;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.nest.model.NestDeviceType;
import com.ralderio.android.nest.model.NestSmokeColorState;
import com.ralderio.android.net.hardware.Alarm;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.model.BuzzerError;
import com.ralderio.android.net.model.HardwareConfig;
import com.ralderio.android.net.model.HardwareError;
import com.ralderio.android.net.model.MonitoringServiceStatus;
import com.ralderio.android.net.model.MonitoringService;
import com.ralderio.android.utils.SyncPulse;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.GSMModeAlertDialogFragment;
import com.nestlabs.sdk.models.Device;
import com.nestlabs.sdk.models.SmokeCOAlarm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles its own pull-to-refresh and the click callbacks from the Nest device grid.
 */
public class MyHomeStatusFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
		NestDeviceAdapter.OnDeviceClickListener {
	public static final String TAG = MyHomeStatusFragment.class.getSimpleName();
	private static final String SAVE_STATE_STATUS = "mCurrentStatus";

	@BindView( R.id.pr_layout )
	SwipeRefreshLayout mRefreshLayout;
	@BindView( R.id.referral_card )
	CardView mReferralCard;
	@BindView( R.id.status_card )
	CardView mStatusCard;
	@BindView( R.id.smarthome_devices )
	RecyclerView mSmartHomeDevices;
	@BindView( R.id.button_smart_things )
	CardView mButtonNest;
	@BindView( R.id.text_monitor_activate )
	TextView mActivateText;
	@BindView( R.id.button_monitor_activate )
	TextView mActivateButton;

	private MyHomeStatusViewModel mMyHomeStatusViewModel;
	private MyHomeViewModel mMyHomeViewModel;
	private MyHomeStatusCard mMyHomeStatusCard;
	/**
	 * Partition and hardware ids default to -1 when the bundle lacks them. A fragment created
	 * without arguments keeps them at 0.
	 */
	private int mPartitionId;
	private int mHardwareId;
	private NestDeviceAdapter mNestDeviceAdapter;
	private SyncPulse mBuzzerSyncPulse;

	@Override
	public void onCreate( @Nullable Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		Bundle arguments;
		// Saved state takes precedence over arguments, so the ids survive recreation.
		// onSaveInstanceState writes the same two keys.
		if ( savedInstanceState == null ) {
			arguments = getArguments();
		} else {
			arguments = savedInstanceState;
		}
		if ( arguments != null ) {
			mPartitionId = arguments.getInt( "mPartitionId", -1 );
			mHardwareId = arguments.getInt( "mHardwareId", -1 );
		}
		// Scoped to the host activity, so every caller using that activity gets the same instance
		// and its data.
		mMyHomeViewModel = ViewModelProviders.of( getActivity() ).get( MyHomeViewModel.class );

		// 分区信息
		LiveData<Partition> partitionLiveData = mMyHomeViewModel.getPartition( mPartitionId );
		// Observed with the fragment as lifecycle owner, so the observer is removed when the
		// fragment is destroyed.
		partitionLiveData.observe( this, partition -> {
			if ( partition != null ) {
				mMyHomeViewModel.setTitleText( partition.getPartitionName() );
			}
		} );

		// hardware状态
		LiveData<HardwareStatus> hardwareStatusLiveData = mMyHomeViewModel
				.getStatusObservable( mPartitionId, mHardwareId );
		hardwareStatusLiveData.observe( this, this::onHardwareStatusUpdate );

		// hardware错误
		mMyHomeViewModel.getHardwareErrorObservable( mHardwareId ).observe( this, this::onHardwareError );

		// nest设备
		mMyHomeViewModel.getNestDevices( mPartitionId ).observe( this, this::onNestDevices );

		// monitoring service
		mMyHomeViewModel.getMonitoringService( mHardwareId ).observe( this, this::onMonitoringService );

		// hardware信息
		mMyHomeViewModel.getHardware( mHardwareId ).observe( this, this::onHardwareUpdate );

		// buzzer错误
		mMyHomeViewModel.getBuzzerErrorObservable( mHardwareId ).observe( this, this::onBuzzerError );

		// hardware config
		mMyHomeStatusViewModel = ViewModelProviders
				.of( this, new MyHomeStatusViewModelFactory( mHardwareId ) )
				.get( MyHomeStatusViewModel.class );
		// Each config emission may open the GSM mode dialog; see onHardwareConfigUpdate.
		mMyHomeStatusViewModel.getHardwareConfigObservable().observe( this, this::onHardwareConfigUpdate );

		// Calls onRefreshBuzzer every 60000 ms (one minute), but only between onStart and onStop,
		// where the pulse is resumed and paused.
		mBuzzerSyncPulse = new SyncPulse( TimeUnit.MINUTES.toMillis( 1 ), this::onRefreshBuzzer );
	}

	@Override
	public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate( R.layout.fragment_my_home_status, container, false );
		// Fills every @BindView field and click handler; the fields are null until this runs.
		ButterKnife.bind( this, view );
		return view;
	}

	@Override
	public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
		// setup swipe refresh layout
		mRefreshLayout.setColorSchemeResources( R.color.coolGreen );
		mRefreshLayout.setOnRefreshListener( this );
		// setup hardware status view
		mMyHomeStatusCard = new MyHomeStatusCard( mStatusCard );

		// nest devices
		mSmartHomeDevices.setLayoutManager( new GridLayoutManager( getContext(), 3 ) );
		// The adapter outlives the view, so when only the view is rebuilt the grid keeps the last
		// device list.
		if ( mNestDeviceAdapter == null ) {
			mNestDeviceAdapter = new NestDeviceAdapter( this );
		}
		mSmartHomeDevices.setAdapter( mNestDeviceAdapter );
	}



	@Override public void onStart() {
		super.onStart();
		mBuzzerSyncPulse.resume();
	}

	@Override public void onStop() {
		super.onStop();
		mBuzzerSyncPulse.pause();
	}

	private boolean onRefreshBuzzer() {
		mMyHomeViewModel.refreshBuzzers( mHardwareId );
		return true;
	}

	private void onNestDevices( List<Device> devices ) {
		// A null or empty list hides the grid and shows the card for connecting smart home devices
		// instead.
		if ( devices != null && devices.size() > 0 ) {
			List<Device> aggregatedDevices = aggregateNestDevices( devices );
			mNestDeviceAdapter.setDevices( aggregatedDevices );
			mButtonNest.setVisibility( View.GONE );
			mSmartHomeDevices.setVisibility( View.VISIBLE );
		} else {
			mButtonNest.setVisibility( View.VISIBLE );
			mSmartHomeDevices.setVisibility( View.GONE );
		}
	}

	/**
	 * Keeps every non-smoke device in its original order and collapses all smoke/CO alarms into
	 * one, appended last. Alarms whose UI color state is null are dropped. Among the rest, the one
	 * with the highest NestSmokeColorState ordinal wins. Example: [thermostat, alarmA (ordinal 0),
	 * camera, alarmB (ordinal 2)] gives [thermostat, camera, alarmB].
	 */
	private List<Device> aggregateNestDevices( List<Device> nestDevices ){
		List<Device> aggregatedDevices = new ArrayList<>();
		SmokeCOAlarm smokeCOAlarm = null;
		for( Device device : nestDevices ){
			if( device instanceof SmokeCOAlarm ){
				if( ((SmokeCOAlarm) device).getUIColorState() != null ) {
					if (smokeCOAlarm == null || smokeCOAlarm.getUIColorState() == null) {
						smokeCOAlarm = (SmokeCOAlarm) device;
					} else {
						NestSmokeColorState currentMax = NestSmokeColorState
								.from( smokeCOAlarm.getUIColorState() );
						NestSmokeColorState current = NestSmokeColorState
								.from( ( (SmokeCOAlarm) device ).getUIColorState() );
						// Strict comparison, so on equal ordinals the alarm seen first is kept.
						if(currentMax.ordinal() < current.ordinal()){
							smokeCOAlarm = (SmokeCOAlarm) device;
						}
					}
				}
			} else {
				aggregatedDevices.add( device );
			}
		}
		if( smokeCOAlarm != null ) {
			aggregatedDevices.add( smokeCOAlarm );
		}
		return aggregatedDevices;
	}

	private void onMonitoringService( MonitoringService monitoringService ) {
		if ( monitoringService != null ) {
			// Any status other than INACTIVE counts as activated, and the button then leads to the
			// monitoring details.
			if ( monitoringService.getStatus() == MonitoringServiceStatus.INACTIVE ) {
				mActivateText.setText( getString( R.string.monitoring_not_activated ) );
				mActivateButton.setText( R.string.monitoring_activate );
			} else {
				mActivateText.setText( getString( R.string.monitoring_activated ) );
				mActivateButton.setText( R.string.monitoring_detail );
			}
		}
	}

	private void onHardwareStatusUpdate( HardwareStatus hardwareStatus ) {
		if ( mMyHomeStatusCard != null ) {
			mMyHomeStatusCard.updateHardwareStatus( hardwareStatus );
		}
	}

	private void onHardwareConfigUpdate( @Nullable HardwareConfig hardwareConfig ) {
		// The dialog opens only for a non-null config with GSM mode on. The tag lookup stops
		// repeated emissions from stacking several dialogs.
		if ( hardwareConfig != null && hardwareConfig.getGsmMode() && getFragmentManager()
				.findFragmentByTag( GSMModeAlertDialogFragment.TAG ) == null ) {
			GSMModeAlertDialogFragment gsmModeAlertDialogFragment = GSMModeAlertDialogFragment.newInstance();
			gsmModeAlertDialogFragment.show( getFragmentManager(), GSMModeAlertDialogFragment.TAG );
		}
	}

	private void onHardwareUpdate( @Nullable Hardware hardware ) {
		// update hardware alarm
		if ( hardware != null ) {
			List<Alarm> alarms = hardware.getAlarms();
			if ( alarms != null ) {
				// Alarms are cleared and rebuilt on each emission, so ones that dropped out
				// disappear. A null alarm list leaves the card unchanged.
				mMyHomeStatusCard.clearAlarms();
				for ( Alarm alarm : alarms ) {
					// The sync time is in seconds. An alarm is shown only if synced within 300000
					// ms (5 minutes). Example: synced 200 s ago gives 200000 < 300000, shown; 400
					// s ago is hidden.
					long alarmMilli = alarm.getLastSyncTime() * 1000L;
					if ( System.currentTimeMillis() - alarmMilli < 300000L ) {
						Alarm.Type alarmType = Alarm.Type.get( alarm.getType() );
						mMyHomeStatusCard.setAlarm( alarmType );
					}
				}
			}
		}
	}

	private void onBuzzerError( @Nullable BuzzerError buzzerError ) {
		if ( buzzerError != null
				&& getFragmentManager().findFragmentByTag( BuzzerErrorDialogFragment.TAG ) == null ) {
			// The dialog is shown only when setHandled() returns true, and only if no dialog with
			// the same tag is already open.
			if ( buzzerError.setHandled() ) {
				BuzzerErrorDialogFragment errorFragment = BuzzerErrorDialogFragment.newInstance();
				errorFragment.show( getFragmentManager(), BuzzerErrorDialogFragment.TAG );
			}
		}
	}

	private void onHardwareError( HardwareError hardwareError ) {
		if ( hardwareError != null && !TextUtils.isEmpty( hardwareError.getError() ) ) {
			String errorMessage = hardwareError.getError();
			// Errors starting with "invalid access code" are replaced by the localized passcode
			// message; all others are shown as received.
			if ( errorMessage.startsWith( "invalid access code" ) ) {
				errorMessage = getString( R.string.hardware_status_error_passcode );
			}
			// The dialog appears only when setHandled() returns true; otherwise the error is
			// ignored.
			if ( hardwareError.setHandled() ) {
				new AlertDialog.Builder( getActivity() )
						.setMessage( errorMessage )
						.setNeutralButton( android.R.string.ok, ( dialog1, which ) -> {} )
						.show();
			}
		}
	}

	@Override
	public void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		// Written under the same keys onCreate reads, so a recreated fragment gets its saved ids
		// back.
		outState.putInt( "mPartitionId", mPartitionId );
		outState.putInt( "mHardwareId", mHardwareId );
	}

	@OnClick( R.id.referral_card_close )
	void onCloseReferralCard() {
		mReferralCard.setVisibility( View.GONE );
	}

	@OnClick( R.id.referral_learn_how )
	void onClickReferralLearnHow() {
		Intent referral = new Intent( getActivity(), ReferralActivity.class );
		startActivity( referral );
	}

	@OnClick( R.id.button_arm_away )
	void onArmAwayClick() {
		MyHomeViewModel myHomeViewModel = ViewModelProviders.of( getActivity() )
				.get( MyHomeViewModel.class );
		myHomeViewModel.createPartitionAction( "away", "0000", mPartitionId ).observe( this, networkResource -> {
			if ( networkResource != null ) {
				// Only a SUCCESS status produces a toast; every other status is ignored here.
				switch ( networkResource.status ) {
					case "SUCCESS":
						ToastHelper.show( getActivity(), R.string.toast_hardware_status_request_arm );
						break;
				}
			}
		} );
	}

	@OnClick( R.id.button_arm_stay )
	void onArmStayClick() {
		MyHomeViewModel myHomeViewModel = ViewModelProviders.of( getActivity() )
				.get( MyHomeViewModel.class );
		myHomeViewModel.createPartitionAction( "stay", "0000", mPartitionId ).observe( this, networkResource -> {
			if ( networkResource != null ) {
				switch ( networkResource.status ) {
					case "SUCCESS":
						ToastHelper.show( getActivity(), R.string.toast_hardware_status_request_arm );
						break;
				}
			}
		} );
	}

	@OnClick( R.id.button_disarm )
	void onDisarmClick() {
		// Disarm needs a passcode from the user; nothing is sent when the dialog reports a null
		// result.
		HardwarePasscodeDialogFragment fragment = new HardwarePasscodeDialogFragment();
		fragment.setOnDismissListener( result -> {
			if ( result != null ) {
				String passcode = result.getString( "RESULT_PASSCODE" );
				MyHomeViewModel myHomeViewModel = ViewModelProviders.of( getActivity() )
						.get( MyHomeViewModel.class );
				myHomeViewModel.createPartitionAction( "disarm", passcode, mPartitionId )
						.observe( this, networkResource -> {
							if ( networkResource != null ) {
								switch ( networkResource.status ) {
									case "SUCCESS":
										ToastHelper
												.show( getActivity(), R.string.toast_hardware_status_request_disarm );
										break;
								}
							}
						} );
			}
		} );
		// Shown through the child fragment manager, so the dialog belongs to this fragment rather
		// than to the activity.
		fragment.show( getChildFragmentManager(), HardwarePasscodeDialogFragment.TAG );
	}

	@OnClick( R.id.button_monitor_activate )
	public void onActivateMonitoring() {
		Intent intent = MonitorAlarmActivity.getIntent( getActivity(), mHardwareId );
		startActivity( intent );
	}

	@OnClick( R.id.button_smart_things )
	public void onSmartThingsClick() {
		Intent smartThingsBrandIntent = SmartThingsBrandsActivity
				.newIntent( getActivity(), mPartitionId );
		startActivity( smartThingsBrandIntent );
	}

	@Override public void onDisconnectClicked() {
		mMyHomeViewModel.disconnectNestDevices( mPartitionId );
	}

	@Override public void onDeviceClicked( Device device, NestDeviceType deviceType ) {
		Intent nestDeviceIntent = NestDeviceActivity
				.getNestDeviceIntent( getActivity(), device.getDeviceId(), deviceType.ordinal(), mPartitionId );
		startActivity( nestDeviceIntent );
	}

	@Override
	public void onRefresh() { // refreshes hardware, partitions, zones and monitoring service
		// The spinner is stopped at once rather than when the refreshes complete.
		mRefreshLayout.setRefreshing( false );
		mMyHomeViewModel.refreshHardwares();
		mMyHomeViewModel.refreshPartitions();
		mMyHomeViewModel.refreshZones();
		mMyHomeViewModel.getMonitoringService( mHardwareId );
	}


	/**
	 * Needed because MyHomeStatusViewModel takes the application and a hardware id in its
	 * constructor. Being an inner class, it calls the fragment's getActivity() when create() runs,
	 * which happens on the first get() for this fragment.
	 */
	private class MyHomeStatusViewModelFactory extends ViewModelProvider.NewInstanceFactory {

		private final int mHardwareId;

		public MyHomeStatusViewModelFactory( int hardwareId ) {
			mHardwareId = hardwareId;
		}

		@Override
		@NonNull
		public <T extends ViewModel> T create( @NonNull Class<T> modelClass ) {
			return (T) new MyHomeStatusViewModel( getActivity().getApplication(), mHardwareId );
		}
	}
}
