/*
 * Shows the payment estimate for one hardware id, lists the user's payment sources, and charges
 * the selected source once the terms are accepted. Payment sources, the title and the activation
 * step live in MonitorAlarmActivityViewModel, which is shared through the activity. The estimate
 * is requested by this fragment's own ActivatePaymentViewModel when that model is created. Pay now
 * checks that a card is selected and opens the terms screen for a result. If the terms are
 * accepted, onTermsAccepted checks the card and the estimate again, calls createCharge, and moves
 * the step to ACTIVATED or PAYMENT_ERROR. The hardware id comes from newInstance and is kept in
 * saved state.
 */
package com.ralderio.android.app.alarmmonitor;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.app.EULAActivity;
import com.ralderio.android.data.PaymentEstimateDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.MonitoringService;
import com.ralderio.android.net.model.PaymentEstimate;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.utils.Log;
import com.ralderio.android.utils.ToastHelper;

import java.util.List;
import java.util.Locale;

@SuppressWarnings("ALL")
public class ActivatePaymentFragment extends Fragment
		implements PaymentMethodListAdapter.OnAddPaymentMethodListener {
	/**
	 * One key serves both the creation arguments and the saved instance state.
	 */
	private static final String ARG_HARDWARE_ID = "arg_hardware_id";
	/**
	 * This request code ties the terms screen's result back to onActivityResult.
	 */
	private static final int REQUEST_TERMS = 901;
	public static final String TAG = ActivatePaymentFragment.class.getSimpleName();

	public static ActivatePaymentFragment newInstance(int hardwareId) {
		ActivatePaymentFragment fragment = new ActivatePaymentFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_HARDWARE_ID, hardwareId);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(R.id.alarm_monitor_amount)
	TextView mAmount;
	@BindView(R.id.payment_method_list)
	RecyclerView mPaymentMethodList;
	@BindView(R.id.charge_progress)
	View mChargeProgress;
	@BindView(R.id.payment_method_pay_now)
	View mPayNow;
	private Unbinder mUnbinder;

	/**
	 * Stays -1 when no id was supplied; the value is passed unchanged to both view model
	 * factories.
	 */
	private int mHardwareId = -1;
	private PaymentMethodListAdapter mPaymentSourceAdapter;
	private MonitorAlarmActivityViewModel mMonitorAlarmActivityViewModel;
	private MediatorLiveData<List<PaymentSource>> mPaymentSourcesLiveData;
	private MediatorLiveData<MonitoringService> mMonitoringServiceLiveData;
	private ActivatePaymentViewModel mActivatePaymentViewModel;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state is read before the arguments; onSaveInstanceState writes the same key, so
		// either source yields the id.
		Bundle args = savedInstanceState;
		if (args == null) args = getArguments();
		if (args != null) {
			mHardwareId = args.getInt(ARG_HARDWARE_ID, -1);
		}

		// This model is scoped to the activity, so the host and other fragments share it. The
		// factory is used only when no instance exists yet.
		mMonitorAlarmActivityViewModel = ViewModelProviders
				.of(getActivity(), new MonitorAlarmActivityViewModelFactory(getActivity().getApplication(), mHardwareId)).get
						(MonitorAlarmActivityViewModel.class);

		// This model is scoped to the fragment and survives configuration changes, so the estimate
		// request in its constructor runs once per fragment, not once per view.
		mActivatePaymentViewModel = ViewModelProviders.of(this, new ActivatePaymentViewModelFactory(mHardwareId)).get
				(ActivatePaymentViewModel.class);

		// The mediators forward the shared model's data to observers tied to this fragment's
		// lifecycle.
		mPaymentSourcesLiveData = new MediatorLiveData<>();
		mPaymentSourcesLiveData.addSource(mMonitorAlarmActivityViewModel.getPaymentSourcesObservable(),
				paymentSources -> mPaymentSourcesLiveData.setValue(paymentSources));

		// Delivery begins only once the fragment is started, which comes after onViewCreated has
		// created the adapter.
		mPaymentSourcesLiveData.observe(this, this::onPaymentSources);

		mMonitoringServiceLiveData = new MediatorLiveData<>();
		mMonitoringServiceLiveData.addSource(mMonitorAlarmActivityViewModel.getMonitoringServiceObservable(),
				monitoringService -> mMonitoringServiceLiveData.setValue(monitoringService));
		mMonitoringServiceLiveData.observe(this, this::onMonitoringService);

		mActivatePaymentViewModel.getPaymentEstimateLiveData().observe(this, this::onPaymentEstimate);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writing the id here lets onCreate recover it after the fragment is recreated.
		outState.putInt(ARG_HARDWARE_ID, mHardwareId);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_activate_payment, container, false);
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		mPaymentMethodList.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter outlives each view and is reused, so the content it holds carries over when
		// the view is rebuilt.
		if (mPaymentSourceAdapter == null) {
			mPaymentSourceAdapter = new PaymentMethodListAdapter(this);
		}
		mPaymentMethodList.setAdapter(mPaymentSourceAdapter);

		// The observers are tied to the fragment rather than the view, so a rebuilt view is not
		// refilled by them; the current values are pushed here directly.
		onPaymentSources(mPaymentSourcesLiveData.getValue());
		onMonitoringService(mMonitoringServiceLiveData.getValue());
		// A loaded estimate is shown again on the new amount field.
		NetworkBoundResource<PaymentEstimate> paymentEstimate = mActivatePaymentViewModel.getPaymentEstimateLiveData()
				.getValue();
		// Only SUCCESS is replayed, so rebuilding the view never re-sends an earlier ERROR to the
		// activation step.
		if (paymentEstimate != null && "SUCCESS".equals(paymentEstimate.status)) {
			onPaymentEstimate(paymentEstimate);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so a card added in CreditCardActivity appears in the list on
		// return.
		mMonitorAlarmActivityViewModel.setTitle(getString(R.string.alarm_monitor_activate_payment_title));
		mMonitorAlarmActivityViewModel.refreshPaymentSources();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mUnbinder.unbind();
	}

	/**
	 * A null list is ignored, and the adapter keeps what it already shows.
	 */
	private void onPaymentSources(List<PaymentSource> paymentSources) {
		if (paymentSources != null) {
			mPaymentSourceAdapter.setPaymentSources(paymentSources);
		}
	}

	private void onMonitoringService(MonitoringService monitoringService) {

	}

	/**
	 * The status arrives as a string. ERROR moves the whole activation flow to PAYMENT_ERROR, and
	 * SUCCESS writes the formatted price into mAmount. Locale.ENGLISH keeps the formatting
	 * independent of the device locale.
	 */
	private void onPaymentEstimate(@Nullable NetworkBoundResource<PaymentEstimate> paymentEstimateNetworkBoundResource) {
		if (paymentEstimateNetworkBoundResource != null) {
			switch (paymentEstimateNetworkBoundResource.status) {
				case "ERROR":
					mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.PAYMENT_ERROR);
					break;
				case "SUCCESS":
					mAmount.setText(String.format(Locale.ENGLISH, getString(
							R.string.alarm_monitor_amount), paymentEstimateNetworkBoundResource.data.getPrice
									()));
					break;
				case "LOADING":
				default:
					break;
			}
		}
	}

	@Override
	public void onAddPaymentMethod() {
		// No result is expected back; the new card is loaded by the refresh in onStart.
		Intent intent = new Intent(getActivity(), CreditCardActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.payment_method_pay_now)
	public void onPayNowClicked() {
		PaymentSource paymentSource = mPaymentSourceAdapter.getSelectedPaymentSource();
		// Checked before the terms screen opens, so the user is never asked to accept terms with
		// no card chosen.
		if (paymentSource == null) {
			ToastHelper.show(getContext(), R.string.alarm_monitor_no_card_selected);
			return;
		}

		// grab the terms and conditions
		Intent termsIntent = EULAActivity.getEULAIntent(getActivity(), "monitor.html");
		// The outcome arrives in onActivityResult under REQUEST_TERMS.
		startActivityForResult(termsIntent, REQUEST_TERMS);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed terms screen does nothing, and the pay button stays usable.
		if (requestCode == REQUEST_TERMS && resultCode == Activity.RESULT_OK) {
			onTermsAccepted();
		}
	}

	private void onTermsAccepted() {
		// find the selected payment source
		PaymentSource paymentSource = mPaymentSourceAdapter.getSelectedPaymentSource();
		if (paymentSource == null) {
			ToastHelper.show(getContext(), R.string.alarm_monitor_no_card_selected);
			return;
		}

		PaymentEstimate paymentEstimate = mActivatePaymentViewModel.getPaymentEstimate();
		// getPaymentEstimate returns null unless the estimate reached SUCCESS, so a loading or
		// failed estimate stops the charge here with only a debug log.
		if (paymentEstimate == null) {
			Log.d(TAG, "no payment estimate");
			return;
		}

		// Disabled before the request starts, so a second tap cannot start another charge.
		mPayNow.setEnabled(false);
		// Each call observes a new LiveData for this one charge. LOADING shows the progress view,
		// and ERROR or SUCCESS hide it and set the final activation step.
		mMonitorAlarmActivityViewModel.createCharge(paymentEstimate.getId(), paymentSource.getId()).observe(this,
				networkResource -> {

					if (networkResource != null) {
						switch (networkResource.status) {
							case "ERROR":
								mChargeProgress.setVisibility(View.GONE);
								mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.PAYMENT_ERROR);
								break;
							case "LOADING":
								mChargeProgress.setVisibility(View.VISIBLE);
								break;
							case "SUCCESS":
								mChargeProgress.setVisibility(View.GONE);
								mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.ACTIVATED);
								break;
						}
					}
				});
	}

	/**
	 * This is an inner class because create needs the enclosing fragment's getActivity() for the
	 * Application.
	 */
	private class ActivatePaymentViewModelFactory implements ViewModelProvider.Factory {
		private final int mHardwareId;

		public ActivatePaymentViewModelFactory(int hardwareId) {
			mHardwareId = hardwareId;
		}

		@NonNull
		@Override
		@SuppressWarnings("unchecked")
		public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
			// modelClass is ignored, so this factory can only build ActivatePaymentViewModel.
			return (T) new ActivatePaymentViewModel(getActivity().getApplication(), mHardwareId);
		}
	}

	/**
	 * Holds the estimate LiveData. It is a static nested class so that the factory can construct
	 * it without holding a fragment reference.
	 */
	public static class ActivatePaymentViewModel extends AndroidViewModel {
		private final int mHardwareId;
		private final PaymentEstimateDataSource mPaymentEstimateDataSource;
		private final LiveData<NetworkBoundResource<PaymentEstimate>> mPaymentEstimateLiveData;

		public ActivatePaymentViewModel(@NonNull Application application, int hardwareId) {
			super(application);
			mHardwareId = hardwareId;
			mPaymentEstimateDataSource = PaymentEstimateDataSource.getInstance(ServiceManager.paymentEstimate
					(application),
					User.getUserId(application));
			// The estimate request starts as soon as the model is built; the fragment only
			// observes the result.
			mPaymentEstimateLiveData = mPaymentEstimateDataSource.createPaymentEstimate(mHardwareId);
		}

		public LiveData<NetworkBoundResource<PaymentEstimate>> getPaymentEstimateLiveData() {
			return mPaymentEstimateLiveData;
		}

		@Nullable
		public PaymentEstimate getPaymentEstimate() {
			NetworkBoundResource<PaymentEstimate> paymentEstimateNetworkBoundResource = mPaymentEstimateLiveData
					.getValue();
			if (paymentEstimateNetworkBoundResource != null &&
					"SUCCESS".equals(paymentEstimateNetworkBoundResource.status)) {
				return paymentEstimateNetworkBoundResource.data;
			}
			return null;
		}
	}
}
