/*
 * Loads one appointment by id, then the account's saved Stripe payment sources, and lets the user
 * pay with the selected source. downloadAppointment feeds downloadPaymentMethods, which builds
 * mPayments from the server sources plus an appended Alipay entry and, when the helper reports it
 * available, an Android Pay entry. fillAppointment renders the appointment and the entry at
 * mSelectedPaymentIndex, and onPayClick dispatches on that entry's type. Cards are charged
 * directly by id. Alipay creates a Stripe source, opens its redirect URL and charges only when a
 * deep link returns through onNewIntent carrying the same source id and client secret. A
 * successful charge sets RESULT_OK and finishes.
 */
package com.ralderio.android.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ralderio.android.R;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.net.model.Charge;
import com.ralderio.android.net.model.ChargeWrapper;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.utils.AndroidPayHelper;
import com.ralderio.android.utils.Asserts;
import com.ralderio.android.utils.DateUtils;
import com.ralderio.android.utils.Log;
import com.ralderio.android.utils.PaymentHelper;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.LoadingView;
import com.stripe.android.SourceCallback;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentActivity extends BaseActivity {
	public static final String TAG = PaymentActivity.class.getSimpleName();

	/**
	 * Query parameter names read from the Alipay return deep link in onNewIntent.
	 */
	private static final String QUERY_CLIENT_SECRET = "client_secret";
	private static final String QUERY_SOURCE_ID = "source";

	/**
	 * Code 1 is handled as a payment picker result in onActivityResult; any other code goes to the
	 * Android Pay branch.
	 */
	private static final int REQUEST_CODE_CHANGE_PAYMENT = 1;
	private static final int REQUEST_CODE_ANDROID_PAY = 2;

	private static final String SAVE_STATE_SOURCE_CLIENT_SECRET = "mClientSecret";
	private static final String SAVE_STATE_SOURCE_ID = "mSourceId";
	private static final String SAVE_STATE_SELECTED_PAYMENT_INDEX = "mSelectedPaymentIndex";

	/**
	 * When this extra is missing, onCreate reads -1 as the appointment id.
	 */
	private static final String INTENT_EXTRA_APPOINTMENT_ID = "mAppointmentId";

	@BindView(R.id.loading_view)
	LoadingView mLoadingView;

	@BindView(R.id.method)
	TextView mMethod;

	@BindView(R.id.service)
	TextView mService;

	@BindView(R.id.date)
	TextView mDate;

	@BindView(R.id.amount)
	TextView mAmount;

	@BindView(R.id.change_method)
	TextView mChangeMethod;

	/**
	 * Sent as a string path value both to fetch the appointment and to every charge call.
	 */
	int mAppointmentId;

	Appointment mAppointment;

	/**
	 * Set when an Alipay source is created. onNewIntent charges only if the return link carries
	 * these exact values, so both are kept in the saved state.
	 */
	String mSourceId;
	String mClientSecret;

	/**
	 * Holds the server sources first, then Alipay, then possibly Android Pay. It is null until
	 * loaded, and ChangePaymentActivity receives it together with the selected index.
	 */
	ArrayList<PaymentSource> mPayments;
	/**
	 * Index into mPayments. It must stay within the list size, because fillAppointment and
	 * onPayClick read it without a bounds check.
	 */
	int mSelectedPaymentIndex;

	/**
	 * Stays null when Play services is unavailable, and then no Android Pay entry is offered.
	 */
	AndroidPayHelper mAndroidPayHelper;

	public static Intent getLaunchIntent(Context context, int appoId) {
		Intent intent = new Intent(context, PaymentActivity.class);
		intent.putExtra(INTENT_EXTRA_APPOINTMENT_ID, appoId);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment);
		ButterKnife.bind(this);

		// A missing extra gives -1, and downloadAppointment still requests that id.
		mAppointmentId = getIntent().getIntExtra(INTENT_EXTRA_APPOINTMENT_ID, -1);

		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.icon_close_white);
		}

		mSelectedPaymentIndex = 0;
		// Restores the pending Alipay source so a return deep link can still be matched after the
		// activity is recreated.
		if (savedInstanceState != null) {
			mSelectedPaymentIndex = savedInstanceState.getInt(SAVE_STATE_SELECTED_PAYMENT_INDEX, mSelectedPaymentIndex);
			mSourceId = savedInstanceState.getString(SAVE_STATE_SOURCE_ID);
			mClientSecret = savedInstanceState.getString(SAVE_STATE_SOURCE_CLIENT_SECRET);
		}

		// The Android Pay helper is only created when the availability check returns SUCCESS.
		if (isGooglePlayServicesAvailable()) {
			mAndroidPayHelper = new AndroidPayHelper(this);
		}

		// Starts the chain: appointment, then payment methods, then rendering.
		downloadAppointment();
		setTitle(R.string.payment_title);
	}

	public boolean isGooglePlayServicesAvailable() {
		final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		final int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
		// Any status other than SUCCESS, such as missing, outdated or disabled, counts as
		// unavailable.
		return status == ConnectionResult.SUCCESS;
	}

	private void downloadAppointment() {
		Call<Appointment> call = ServiceManager.appointment(this).get(Integer.toString(mAppointmentId));
		call.enqueue(new ResponseCallback<Appointment>() {
			@Override
			public void onSuccess(int responseCode, @NonNull Appointment body) {
				// Stored first because fillAppointment needs mAppointment to be set.
				mAppointment = body;

				// With no account id, no payment methods are requested, and the appointment is
				// shown without a payment method.
				Integer accountId = mAppointment.getAccountId();
				if (accountId != null) {
					downloadPaymentMethods(accountId);
				} else {
					fillAppointment();
					mLoadingView.hide();
				}
			}
		});

		// The request is asynchronous, so the loader is shown here and hidden by the success
		// callback.
		mLoadingView.show();
	}

	private void downloadPaymentMethods(int accountId) {
		Call<List<PaymentSource>> call = ServiceManager.payment(this).getStripeSources(Integer.toString(accountId));
		call.enqueue(new ResponseCallback<List<PaymentSource>>() {
			@Override
			public void onSuccess(int responseCode, @NonNull List<PaymentSource> body) {
				// Copies the server list into a mutable list so local entries can be appended to
				// it.
				mPayments = new ArrayList<>(body);

				// Manually add AliPay as payment option.
				{
					// The Alipay entry carries only its type and no brand, id or last four digits,
					// so the rendering and pay code branch on type before reading card fields.
					PaymentSource alipay = new PaymentSource();
					alipay.setObject(PaymentSource.Type.ALIPAY.getCanonicalName());
					mPayments.add(alipay);
				}

				if (mAndroidPayHelper != null) {
					// The availability result can arrive after the rendering below, so when it
					// adds the entry it renders again; that lets the change link appear once a
					// second option exists.
					mAndroidPayHelper.checkAvailability(new AndroidPayHelper.AvailabilityCheckListener() {
						@Override
						public void onAvailabilityChecked(boolean available) {
							if (available) {
								// Only add Android Pay if it isn't in the list yet.
								boolean shouldAdd = true;

								// Scans by type so repeated checks never add a second Android Pay
								// entry.
								for (PaymentSource source : mPayments) {
									if (PaymentSource.Type.get(source.getObject()) == PaymentSource.Type.ANDROID) {
										shouldAdd = false;
										break;
									}
								}

								if (shouldAdd) {
									PaymentSource androidPay = new PaymentSource();
									androidPay.setObject(PaymentSource.Type.ANDROID.getCanonicalName());
									mPayments.add(androidPay);

									fillAppointment();
								}
							}
						}
					});
				}

				// Selects the first server source, or Alipay when the account has none. For
				// example, an empty server list gives [Alipay] at index 0 with the change link
				// hidden, because the size is 1.
				mSelectedPaymentIndex = 0;

				fillAppointment();

				mLoadingView.hide();
			}
		});
	}

	/**
	 * Renders service, date, amount and the selected method. A missing appointment or type is
	 * reported through Asserts.throwException, and rendering is skipped in that branch.
	 */
	private void fillAppointment() {
		if (mAppointment == null) {
			Asserts.throwException("Appointment isn't downloaded yet");
		} else {
			final Appointment.Type type = Appointment.Type.get(mAppointment.getServiceType());

			if (type == null) {
				Asserts.throwException("WTF. Appointment is missing a type.");
			} else {
				mService.setText(getString(R.string.payment_details_service, type.getTranslatedName(this)));

				final Date datetime = mAppointment.getStartDatetimeDate();

				// Without a start datetime the date view keeps its previous text.
				if (datetime != null) {
					mDate.setText(getString(R.string.payment_details_date, DateUtils.toFriendlyDisplayString(datetime)));
				}

				mAmount.setText(getString(R.string.payment_details_amount, mAppointment.getAmountForDisplay()));

				if (mPayments != null && !mPayments.isEmpty()) {
					final PaymentSource source = mPayments.get(mSelectedPaymentIndex);
					final PaymentSource.Type paymentType = PaymentSource.Type.get(source.getObject());

					// An unrecognised type leaves the method view unchanged, but the change link
					// is still updated below.
					if (paymentType != null) {
						final Drawable icon;
						final String text;

						switch (paymentType) {
						case ALIPAY:
							icon = getResources().getDrawable(R.drawable.icon_alipay);
							text = getString(R.string.payment_type_alipay);
							break;

						case ANDROID:
							icon = getResources().getDrawable(R.drawable.icon_androidpay);
							text = getString(R.string.payment_type_android_pay);
							break;

						default:
							// Card brands are matched case-insensitively to an icon, and any other
							// brand gets the generic icon. The text masks all but the last four
							// digits: last4 "4242" gives "****4242".
							final String brand = source.getBrand();
							if (brand.equalsIgnoreCase("Visa")) {
								icon = getResources().getDrawable(R.drawable.ic_visa);
							} else if (brand.equalsIgnoreCase("MasterCard")) {
								icon = getResources().getDrawable(R.drawable.ic_mastercard);
							} else if (brand.equalsIgnoreCase("American Express")) {
								icon = getResources().getDrawable(R.drawable.ic_amex);
							} else if (brand.equalsIgnoreCase("Discover")) {
								icon = getResources().getDrawable(R.drawable.ic_discover);
							} else if (brand.equalsIgnoreCase("JCB")) {
								icon = getResources().getDrawable(R.drawable.ic_jcb);
							} else if (brand.equalsIgnoreCase("Diners Club")) {
								icon = getResources().getDrawable(R.drawable.ic_diners);
							} else {
								icon = getResources().getDrawable(R.drawable.ic_unknown);
							}

							text = "****" + source.getLast4();
							break;
						}

						// setCompoundDrawables uses the drawable's own bounds, so they are set to
						// its intrinsic size here for the icon to have a visible size.
						icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
						mMethod.setCompoundDrawables(icon, null, null, null);
						mMethod.setText(text);
						mMethod.setVisibility(View.VISIBLE);
					}

					// The change link is shown only when there is another option to switch to.
					mChangeMethod.setVisibility(mPayments.size() > 1 ? View.VISIBLE : View.GONE);
				} else {
					mMethod.setVisibility(View.GONE);
					mChangeMethod.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(SAVE_STATE_SELECTED_PAYMENT_INDEX, mSelectedPaymentIndex);
		outState.putString(SAVE_STATE_SOURCE_ID, mSourceId);
		outState.putString(SAVE_STATE_SOURCE_CLIENT_SECRET, mClientSecret);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_CHANGE_PAYMENT) {
			if (resultCode == RESULT_OK) {
				// The picker returns the chosen index under "mSelectedIndex". When that extra is
				// absent, the current index is kept.
				mSelectedPaymentIndex = data.getIntExtra("mSelectedIndex", mSelectedPaymentIndex);

				fillAppointment();
			}
		} else {
			// The Android Pay source id is charged as a source token, the same way as Alipay,
			// whereas cards use a card token.
			if (requestCode == REQUEST_CODE_ANDROID_PAY && resultCode == RESULT_OK) {
				final String sourceId = data.getStringExtra("RESULT_SOURCE_ID");

				Log.d(TAG, "Android pay source id: " + sourceId);

				Charge charge = new Charge();
				charge.setSourceToken(sourceId);

				ChargeWrapper wrapper = new ChargeWrapper();
				wrapper.setCharge(charge);

				Call<ResponseBody> call = ServiceManager.payment(this).charge(Integer.toString(mAppointmentId), wrapper);
				call.enqueue(new ResponseCallback<ResponseBody>() {
					@Override
					public void onSuccess(int responseCode, @NonNull ResponseBody body) {
						setResult(RESULT_OK);
						finish();
					}

					@Override
					public void onFailed(int responseCode, String error) {
						mLoadingView.hide();
						ToastHelper.showTryAgain(PaymentActivity.this);
					}
				});

				mLoadingView.show();
			}

			// super is called only for request codes that are not the picker's.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@OnClick(R.id.change_method)
	void onChangeMethodClick() {
		// Passes the current list and index so the picker can show the present choice.
		final Intent intent = ChangePaymentActivity.getLaunchIntent(this, mPayments, mSelectedPaymentIndex);
		startActivityForResult(intent, REQUEST_CODE_CHANGE_PAYMENT);
	}

	@OnClick(R.id.pay)
	void onPayClick() {
		// Taps are ignored while the list is null or empty, or when the selected type is unknown.
		if (mPayments != null && !mPayments.isEmpty()) {
			final PaymentSource source = mPayments.get(mSelectedPaymentIndex);
			final PaymentSource.Type paymentType = PaymentSource.Type.get(source.getObject());

			if (paymentType != null) {
				switch (paymentType) {
				case ALIPAY:
					payWithAlipay();
					break;

				case ANDROID:
					payWithAndroidPay();
					break;

				default:
					payWithCard(source);
					break;
				}
			}
		}
	}

	private void payWithAlipay() {
		// Builds an Alipay source for the appointment's currency and amount. The return URL is
		// made from the app's deep link scheme and host, which onNewIntent checks for.
		SourceParams alipayParams = SourceParams.createCustomParams()
				.setTypeRaw("alipay")
				.setCurrency(mAppointment.getCurrency())
				.setAmount(mAppointment.getAmountAsLong())
				.setReturnUrl(getString(R.string.deep_link_scheme) + "://" + getString(R.string.deep_link_payment_host));
		PaymentHelper.INSTANCE().createSource(alipayParams, new SourceCallback() {
			@Override
			public void onError(Exception error) {
				Log.d(TAG, error.getMessage());

				mLoadingView.hide();
				ToastHelper.showTryAgain(PaymentActivity.this);
			}

			@Override
			public void onSuccess(Source source) {
				mLoadingView.hide();

				// Stored before leaving the app so the return link can be matched against this
				// source.
				mSourceId = source.getId();
				mClientSecret = source.getClientSecret();
				String redirectUrl = source.getRedirect().getUrl();

				// Opens the Alipay redirect outside the app; payment continues when the deep link
				// comes back.
				Intent payIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
				startActivity(payIntent);
			}
		});

		mLoadingView.show();
	}

	private void payWithAndroidPay() {
		if (mAndroidPayHelper == null) {

		}
	}

	/**
	 * The saved card's source id is sent as the card token.
	 */
	private void payWithCard(PaymentSource source) {
		Log.d(TAG, source.getBrand() + " pay source id: " + source.getId());

		Charge charge = new Charge();
		charge.setCardToken(source.getId());

		ChargeWrapper wrapper = new ChargeWrapper();
		wrapper.setCharge(charge);

		// On success the screen finishes with RESULT_OK. On failure the loader hides and a toast
		// asks the user to try again, leaving the pay button usable.
		Call<ResponseBody> call = ServiceManager.payment(this).charge(Integer.toString(mAppointmentId), wrapper);
		call.enqueue(new ResponseCallback<ResponseBody>() {
			@Override
			public void onSuccess(int responseCode, @NonNull ResponseBody body) {
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailed(int responseCode, String error) {
				mLoadingView.hide();
				ToastHelper.showTryAgain(PaymentActivity.this);
			}
		});

		mLoadingView.show();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		Uri uri = intent.getData();
		if (uri != null) {
			final String scheme = uri.getScheme();
			if (scheme.equalsIgnoreCase(getString(R.string.deep_link_scheme))) {
				final String host = uri.getHost();

				if (host.equalsIgnoreCase(getString(R.string.deep_link_payment_host))) {
					final String clientSecret = intent.getData().getQueryParameter(QUERY_CLIENT_SECRET);
					final String sourceId = intent.getData().getQueryParameter(QUERY_SOURCE_ID);

					// Charges only when both query values are present and equal the stored pair;
					// links for any other or stale source are silently ignored.
					if (clientSecret != null && sourceId != null && clientSecret.equals(mClientSecret) && sourceId.equals(mSourceId)) {
						// The query is cleared before logging so the client secret is not written
						// to the log.
						Log.d(TAG, "Payment redirect back: " + uri.buildUpon().clearQuery().build());
						Log.d(TAG, "Alipay source id: " + sourceId);

						Charge charge = new Charge();
						charge.setSourceToken(sourceId);

						ChargeWrapper wrapper = new ChargeWrapper();
						wrapper.setCharge(charge);

						Call<ResponseBody> call = ServiceManager.payment(this).charge(Integer.toString(mAppointmentId), wrapper);
						call.enqueue(new ResponseCallback<ResponseBody>() {
							@Override
							public void onSuccess(int responseCode, @NonNull ResponseBody body) {
								setResult(RESULT_OK);
								finish();
							}

							@Override
							public void onFailed(int responseCode, String error) {
								mLoadingView.hide();
								ToastHelper.showTryAgain(PaymentActivity.this);
							}
						});

						mLoadingView.show();
					}
				}
			}
		}
	}
}
