/*
 * An abstract address form; subclasses fill it with setAddress, read it with getAddress and handle
 * onAddressProceed. Its view model loads countries from the assets through CountryStateDataSource.
 * From that list it derives the country names for the country picker and a default country. It
 * then publishes the states of whichever country is selected. Country data flows in this order:
 * the country list arrives, the default fills an empty country field and selects that country, and
 * the province picker receives the state abbreviations. getAddress checks required fields in a
 * fixed order and returns null, after a toast, on the first empty one.
 */
package com.ralderio.android.app.alarmmonitor;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.data.CountryStateDataSource;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.Country;
import com.ralderio.android.net.model.State;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.ClickToSelectEditText;

import java.util.ArrayList;
import java.util.List;

public abstract class AddressFragment extends Fragment {

	/**
	 * Scoped to the fragment in onCreate, so the loaded lists and the current states survive view
	 * recreation.
	 */
	public static class AddressFragmentViewModel extends AndroidViewModel {
		private final LiveData<List<Country>> mCountryObservable;
		private final LiveData<List<String>> mCountryNamesObservable;
		private final LiveData<Country> mDefaultCountryObservable;
		private final MutableLiveData<List<State>> mStatesObservable = new MutableLiveData<>();
		private final CountryStateDataSource mCountryStateDataSource;

		public AddressFragmentViewModel(@NonNull Application application) {
			super(application);
			// The data source comes from a shared getInstance call backed by the app assets, with
			// loading work on the serial executor.
			mCountryStateDataSource = CountryStateDataSource.getInstance(application.getAssets(),
					AsyncTask.SERIAL_EXECUTOR);
			mCountryObservable = mCountryStateDataSource.getCountryObservable();

			// The list value itself is ignored; each emission of the country list triggers a
			// lookup of "Canada" by name.
			mDefaultCountryObservable = Transformations.map(mCountryObservable,
					countries -> {
						return mCountryStateDataSource.findCountryFromName("Canada");
					});

			// A null list maps to an empty names list, so observers always receive a non-null
			// list.
			mCountryNamesObservable = Transformations.map(mCountryObservable,
					countries -> {
						List<String> countryNames = new ArrayList<>();
						if (countries != null) {
							for (Country country : countries) {
								countryNames.add(country.getName());
							}
						}
						return countryNames;
					});
		}

		/**
		 * LiveData.setValue must be called on the main thread, hence the annotation.
		 */
		@MainThread
		public void onCountrySelected(String countryName) {
			Country country = findCountryFromName(countryName);
			// An unknown name leaves the current states, and so the province list, unchanged.
			if (country != null) {
				mStatesObservable.setValue(country.getStates());
			}
		}

		private Country findCountryFromName(@NonNull String name) {
			return mCountryStateDataSource.findCountryFromName(name);
		}

		public LiveData<List<Country>> getCountryObservable() {
			return mCountryObservable;
		}

		public LiveData<List<String>> getCountryNamesObservable() {
			return mCountryNamesObservable;
		}

		public LiveData<Country> getDefaultCountryObservable() {
			return mDefaultCountryObservable;
		}

		public LiveData<List<State>> getStateObservable() {
			return mStatesObservable;
		}
	}

	@BindView(R.id.address_line_1)
	EditText mAddressLine1;
	@BindView(R.id.address_line_2)
	EditText mAddressLine2;
	@BindView(R.id.address_city)
	EditText mCity;
	@BindView(R.id.address_postal)
	EditText mPostalCode;

	@BindView(R.id.address_country)
	ClickToSelectEditText mCountry;

	@BindView(R.id.address_province)
	ClickToSelectEditText mProvince;

	/**
	 * Lists all six inputs, including the country and province pickers, so setAddress can lock the
	 * whole form.
	 */
	@BindViews({
			R.id.address_line_1,
			R.id.address_line_2,
			R.id.address_city,
			R.id.address_province,
			R.id.address_postal,
			R.id.address_country})
	List<EditText> mFormControls;

	/**
	 * Proceed button; clicks are routed to onAddressProceed()
	 */
	@BindView(R.id.address_proceed)
	protected Button mProceed;

	@BindView(R.id.address_progress)
	protected View mProgress;

	private AddressFragment.AddressFragmentViewModel mAddressFragmentViewModel;
	private Unbinder mUnbinder;
	/**
	 * True while a new view waits for the province list it already had; that delivery keeps the
	 * restored or prefilled province.
	 */
	private boolean mKeepProvince;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAddressFragmentViewModel = ViewModelProviders.of(this).get(AddressFragment.AddressFragmentViewModel.class);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
			savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_address, container, false);
		v.setOnClickListener(v1 -> hideKeyboard());
		mUnbinder = ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

		// Next on the city field opens the province picker; returning performClick's result marks
		// the action as handled.
		mCity.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_NEXT && mProvince
				.performClick());

		// Keyboard order runs city, province picker, postal code, country picker.
		mProvince.setOnItemSelectedListener((item, selectedIndex) -> {
			mPostalCode.requestFocus();
			showKeyboard();
		});

		mPostalCode.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_NEXT && mCountry
				.performClick());

		// Picking a country republishes its states, which resets the province to the first entry.
		mCountry.setOnItemSelectedListener((item, selectedIndex) -> mAddressFragmentViewModel.onCountrySelected(item));

		// Computed before observing, because observe delivers the states already held. For
		// example, after rotation the states are present, so the flag is true, the first delivery
		// keeps the restored province, and later country changes reset it.
		mKeepProvince = mAddressFragmentViewModel.getStateObservable().getValue() != null;
		// The view's lifecycle owner removes these observers with the view, so a rebuilt view
		// registers fresh ones.
		mAddressFragmentViewModel.getDefaultCountryObservable().observe(getViewLifecycleOwner(), this::onDefaultCountrySet);
		mAddressFragmentViewModel.getCountryNamesObservable().observe(getViewLifecycleOwner(), this::onCountryNamesSet);
		mAddressFragmentViewModel.getStateObservable().observe(getViewLifecycleOwner(), this::onStatesSet);
	}

	public void onCountryNamesSet(@Nullable List<String> countryNames) {
		if (countryNames != null) {
			mCountry.setItems(countryNames);
		}
	}

	public void onDefaultCountrySet(@Nullable Country country) {
		// Only fills an empty field, so a restored value or one written by setAddress is not
		// overwritten.
		if (country != null && StringUtils.isEmptyOrWhiteSpace(mCountry.getText().toString())) {
			mCountry.setText(country.getName());
			mAddressFragmentViewModel.onCountrySelected(country.getName());
		}
	}

	public void onStatesSet(@Nullable List<State> states) {
		if (states != null) {
			List<String> stateAbbres = new ArrayList<>(states.size());
			for (State state : states) {
				stateAbbres.add(state.getAbbreviation());
			}
			mProvince.setItems(stateAbbres);
			if (mKeepProvince) {
				mKeepProvince = false;
			} else {
				// Without the keep flag, the province becomes the first abbreviation in the list.
				mProvince.setText(stateAbbres.get(0));
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mUnbinder.unbind();
	}

	protected void setAddress(@NonNull Address address) {
		setAddress(address, false);
	}

	/**
	 * With allowEditing false, every control in mFormControls is disabled and made unfocusable.
	 * With true, their state is left as it is.
	 */
	protected void setAddress(@NonNull Address address, boolean allowEditing) {
		mAddressLine1.setText(address.getAddress());
		mAddressLine2.setText(address.getAptNumber());
		mCity.setText(address.getCity());
		mProvince.setText(address.getProvince());
		mPostalCode.setText(address.getPostalCode());
		mCountry.setText(address.getCountry());

		if (!allowEditing) {
			for (EditText formControl : mFormControls) {
				formControl.setEnabled(false);
				formControl.setFocusable(false);
			}
		}
	}

	protected boolean validateForm() {
		boolean valid = false;
		if (TextUtils.isEmpty(mAddressLine1.getText().toString())) {
			ToastHelper.show(getActivity(), R.string.alarm_monitor_address_invalid_line1);
		} else if (TextUtils.isEmpty(mCity.getText().toString())) {
			ToastHelper.show(getActivity(), R.string.alarm_monitor_address_invalid_city);
		} else if (TextUtils.isEmpty(mProvince.getText().toString())) {
			ToastHelper.show(getActivity(), R.string.alarm_monitor_address_invalid_province);
		} else if (TextUtils.isEmpty(mPostalCode.getText().toString())) {
			ToastHelper.show(getActivity(), R.string.alarm_monitor_address_invalid_postal_code);
		} else if (TextUtils.isEmpty(mCountry.getText().toString())) {
			ToastHelper.show(getActivity(), R.string.alarm_monitor_address_invalid_country);
		} else {
			valid = true;
		}
		return valid;
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		}
	}

	private void hideKeyboard() {
		InputMethodManager input = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (input != null) {
			input.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		}
	}

	@Nullable
	protected Address getAddress() {
		Address address = null;
		if (validateForm()) {
			address = new Address(mAddressLine1.getText().toString(), mAddressLine2.getText().toString(),
					mCity.getText().toString(), mProvince.getText().toString(), mCountry.getText().toString(),
					mPostalCode.getText().toString());
		}
		return address;
	}

	@OnClick(R.id.address_proceed)
	protected abstract void onAddressProceed();
}
