/*
 * Lets the user enter a six-digit phone verification code, with a resend link that is locked
 * during a 100-second countdown. On a fresh start it either requests a code at once or only starts
 * the countdown, depending on a launch flag. The view model sends the request as a phone update or
 * as a plain code request, depending on VerifyType. The remaining time and the link's enabled
 * state are saved so that recreation resumes the countdown instead of restarting it, and a
 * successful verify sets RESULT_OK and finishes.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.data.UserInfoDataSource;
import com.ralderio.android.data.VerificationDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.LoadingView;

import java.util.concurrent.TimeUnit;

public class PhoneVerificationActivity extends BaseActivity {
	public static final String TAG = PhoneVerificationActivity.class.getSimpleName();

	/**
	 * 100 seconds expressed in milliseconds, which is 100000.
	 */
	private static final long COUNT_DOWN_DURATION = TimeUnit.SECONDS.toMillis(100);

	private static final String INTENT_PHONE_NUMBER = "mPhoneNumber";
	private static final String INTENT_REQUEST_CODE = "mRequestCode";
	private static final String INTENT_VERIFY_TYPE = "mVerifyType";

	/**
	 * verifyInput requires exactly this many characters.
	 */
	private static final int VERIFICATION_CODE_LENGTH = 6;

	private static final String SAVE_TIME_LEFT = "mTimeLeft";
	private static final String SAVE_REQUEST_ENABLED = "mRequestEnabled";

	@BindView(R.id.loading_view)
	LoadingView mLoadingView;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.phone)
	EditText mPhone;

	@BindView(R.id.count_down)
	TextView mCountDown;

	@BindView(R.id.code)
	EditText mCode;

	@BindView(R.id.verify)
	Button mVerify;

	private String mPhoneNumber;
	private VerifyType mVerifyType;

	/**
	 * Milliseconds still left on the countdown, updated each tick. It is 0 when the countdown has
	 * finished or not started, and startCountDown resumes from it when it is positive.
	 */
	long mTimeLeft;
	/**
	 * At most one timer runs, because startCountDown and onDestroy cancel the previous one.
	 */
	CountDownTimer mTimer;

	/**
	 * requestCode true asks for a code on open; false assumes one was just sent and only starts
	 * the countdown.
	 */
	public static Intent getLaunchIntent(Context context, String phone, boolean requestCode, VerifyType verifyType) {
		final Intent intent = new Intent(context, PhoneVerificationActivity.class);
		intent.putExtra(INTENT_PHONE_NUMBER, phone);
		intent.putExtra(INTENT_REQUEST_CODE, requestCode);
		intent.putExtra(INTENT_VERIFY_TYPE, verifyType);

		return intent;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_verification);
		ButterKnife.bind(this);

		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
		}

		// After recreation the phone number and type come from the saved state rather than the
		// intent.
		if (savedInstanceState != null) {
			mPhoneNumber = savedInstanceState.getString(INTENT_PHONE_NUMBER);
			mVerifyType = (VerifyType) savedInstanceState.getSerializable(INTENT_VERIFY_TYPE);
		} else {
			mPhoneNumber = getIntent().getStringExtra(INTENT_PHONE_NUMBER);
			mVerifyType = (VerifyType) getIntent().getSerializableExtra(INTENT_VERIFY_TYPE);
		}

		mPhone.setText(mPhoneNumber);

		mTimeLeft = 0;

		if (savedInstanceState == null) {
			// Defaults to true when the extra is absent.
			final boolean requestCode = getIntent().getBooleanExtra(INTENT_REQUEST_CODE, true);
			if (requestCode) {
				requestCode();
			} else {
				startCountDown();
			}
		} else {
			mTimeLeft = savedInstanceState.getLong(SAVE_TIME_LEFT, mTimeLeft);
			final boolean requestEnabled = savedInstanceState.getBoolean(SAVE_REQUEST_ENABLED, false);

			// An enabled link at save time means the countdown had finished, so it is only
			// re-enabled. Otherwise the countdown resumes; for example, 37000 saved ms continues
			// at 37 seconds.
			if (requestEnabled) {
				mCountDown.setEnabled(true);
			} else {
				startCountDown();
			}
		}
	}

	private boolean verifyInput() {
		final String code = mCode.getText().toString();

		// Only the length is checked, not the characters: "12345" fails, while "123456" or
		// "abcdef" pass.
		if (TextUtils.isEmpty(code) || code.length() != VERIFICATION_CODE_LENGTH) {
			ToastHelper.show(this, R.string.toast_phone_verification_failed);
			return false;
		}

		return true;
	}

	private void requestCode() {
		// ViewModelProviders.of(this) returns the same view model across configuration changes.
		final VerificationActivityViewModel verificationActivityViewModel = ViewModelProviders.of(this)
				.get(VerificationActivityViewModel.class);

		final LiveData<NetworkResource> liveData =
				verificationActivityViewModel.requestVerificationCode(mVerifyType, mPhoneNumber);

		liveData.observe(this, networkResource -> {
			if (networkResource != null) {
				switch (networkResource.status) {
				case "LOADING":
					mLoadingView.show();
					break;

				// The countdown starts after an error too, so resending stays locked for the full
				// period either way.
				case "SUCCESS":
				case "ERROR":
					mLoadingView.hide();
					startCountDown();
					break;

				default:
					break;
				}
			}
		});
		// Disables the link immediately, before any result arrives, to block repeated taps.
		mCountDown.setEnabled(false);
	}

	private void startCountDown() {
		if (mTimer != null) {
			mTimer.cancel();
		}

		// Uses the full duration when nothing is left; mTimeLeft 0 gives 100000 ms.
		final long duration = mTimeLeft <= 0 ? COUNT_DOWN_DURATION : mTimeLeft;
		mTimer = new CountDownTimer(duration, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				mTimeLeft = millisUntilFinished;
				// Rounds up so a partial second still counts: 99400 ms shows 100.
				int left = (int) Math.ceil(millisUntilFinished / 1000.0);
				mCountDown.setText(getString(R.string.phone_verification_count_down, left));
			}

			@Override
			public void onFinish() {
				// Reset so the next start uses the full duration.
				mTimeLeft = 0;
				mCountDown.setText(R.string.phone_verification_request);
				mCountDown.setEnabled(true);
			}
		}.start();
	}

	@OnClick(R.id.count_down)
	void onRequestCode() {
		requestCode();
	}

	@OnClick(R.id.verify)
	void onVerifyClick() {
		if (verifyInput()) {
			final String code = mCode.getText().toString();
			final VerificationActivityViewModel verificationActivityViewModel =
					ViewModelProviders.of(this).get(VerificationActivityViewModel.class);
			final LiveData<NetworkResource> liveData = verificationActivityViewModel.verifyCode(code);
			// Each tap observes a new LiveData, tied to the activity's lifecycle.
			liveData.observe(this, networkResource -> {
				if (networkResource != null) {
					switch (networkResource.status) {
					case "LOADING":
						mLoadingView.show();
						break;

					case "SUCCESS":
						onVerificationSuccess();
						break;

					case "ERROR":
						onVerificationFail();
						break;

					default:
						break;
					}
				}
			});
		}
	}

	private void onVerificationSuccess() {
		mLoadingView.hide();
		setResult(RESULT_OK);
		finish();
	}

	private void onVerificationFail() {
		mLoadingView.hide();
		ToastHelper.show(this, R.string.toast_phone_verification_failed);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putLong(SAVE_TIME_LEFT, mTimeLeft);
		// The link's enabled state records whether the countdown had finished; onCreate relies on
		// it.
		outState.putBoolean(SAVE_REQUEST_ENABLED, mCountDown.isEnabled());
		outState.putString(INTENT_PHONE_NUMBER, mPhoneNumber);
		outState.putSerializable(INTENT_VERIFY_TYPE, mVerifyType);
	}

	@Override
	protected void onDestroy() {
		// Cancelled so no tick or finish callback touches the views after destroy.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		super.onDestroy();
	}

	public enum VerifyType {
		USER,
		NEW_PHONE_NUMBER,
	}

	/**
	 * Both data sources are obtained for the current user id and outlive the activity's
	 * recreation.
	 */
	public static class VerificationActivityViewModel extends AndroidViewModel {
		private final VerificationDataSource mVerificationDataSource;
		private final UserInfoDataSource mUserInfoDataSource;

		public VerificationActivityViewModel(@NonNull Application application) {
			super(application);

			mVerificationDataSource =
					VerificationDataSource.getInstance(
							ServiceManager.verification(application),
							User.getUserId(application)
					);

			mUserInfoDataSource =
					UserInfoDataSource.getInstance(
							ServiceManager.user2(application),
							User.getUserId(application)
					);
		}

		/**
		 * NEW_PHONE_NUMBER sends the number through updatePhone; USER requests a code without
		 * using the phone argument.
		 */
		public LiveData<NetworkResource> requestVerificationCode(@NonNull VerifyType verifyType,
				@NonNull String phone) {

			LiveData<NetworkResource> result = null;

			switch (verifyType) {
			case NEW_PHONE_NUMBER: {
				result = mUserInfoDataSource.updatePhone(phone);
				break;
			}

			case USER: {
				result = mVerificationDataSource.requestVerificationCode();
				break;
			}
			}

			return result;
		}

		/**
		 * Verification goes through VerificationDataSource whatever the VerifyType was.
		 */
		public LiveData<NetworkResource> verifyCode(String code) {
			return mVerificationDataSource.verify(code);
		}
	}
}
