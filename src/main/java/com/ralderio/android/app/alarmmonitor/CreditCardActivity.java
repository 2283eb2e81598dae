/*
 * Collects card details from a Stripe card widget and, on save, turns them into a payment source
 * for the current user. The inner view model first requests a Stripe card token. On success it
 * passes the token id to the payment source data source and exposes both steps as one stream of
 * loading, success and error states. The activity shows a progress view while loading, finishes on
 * success, and hides the progress view on error so the user can retry.
 */
package com.ralderio.android.app.alarmmonitor;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.data.PaymentSourceDataSource;
import com.ralderio.android.data.StripeTokenDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.utils.Log;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardMultilineWidget;

public class CreditCardActivity extends BaseActivity {
    public static final String TAG = CreditCardActivity.class.getSimpleName();

    @BindView(R.id.credit_card_input)
    CardMultilineWidget cardInput;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.credit_card_save_progress)
    View mProgress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }
    }

    @OnClick(R.id.credit_card_save)
    public void onSaveCreditCard() {
        // getCard yields null while the widget holds no complete, valid card, and then the tap
        // does nothing. A visible progress view means a save is already under way, which blocks a
        // second submission.
        Card card = cardInput.getCard();
        if (card != null && mProgress.getVisibility() != View.VISIBLE) {
            // The view model is scoped to this activity, so repeated taps reuse one instance and
            // its data sources.
            CreditCardActivityViewModel viewModel = ViewModelProviders.of(this).get(CreditCardActivityViewModel.class);
            viewModel.registerPaymentSource(card).observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case "LOADING":
                            mProgress.setVisibility(View.VISIBLE);
                            break;
                        case "SUCCESS":
                            mProgress.setVisibility(View.GONE);
                            finish();
                            break;
                        case "ERROR":
                            mProgress.setVisibility(View.GONE);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public static class CreditCardActivityViewModel extends AndroidViewModel {
        private final StripeTokenDataSource mStripeTokenDataSource;
        private final PaymentSourceDataSource mPaymentSourceDataSource;

        public CreditCardActivityViewModel(@NonNull Application application) {
            super(application);
            
            // Both data sources come from getInstance, each given the user id read from the
            // application through User.getUserId.
            mStripeTokenDataSource = StripeTokenDataSource.getInstance(new Stripe(application, "YOUR_STRIPE_PUBLISHABLE_KEY"),
                                                                        User.getUserId(application));
            mPaymentSourceDataSource = PaymentSourceDataSource.getInstance(ServiceManager.paymentSource(application),
                                                                        User.getUserId(application));
        }

        public LiveData<NetworkResource> registerPaymentSource(@NonNull Card card) {
            LiveData<NetworkBoundResource<Token>> stripeTokenObservable = mStripeTokenDataSource.createCardToken(card);
            // switchMap re-runs the mapping for every token state and forwards whichever LiveData
            // the mapping returns, dropping the previous one. For example, token LOADING then
            // SUCCESS gives observers a loading resource, then every state of the payment source
            // request.
            return Transformations.switchMap(stripeTokenObservable, stripeToken -> {
                // Declared as a raw LiveData so the SUCCESS branch can replace it with the payment
                // source request, while the other branches cast it to set a value. A null token
                // state leaves it empty, so nothing is emitted.
                LiveData result = new MutableLiveData<NetworkResource>();
                if (stripeToken != null) {
                    switch (stripeToken.status) {
                        case "LOADING":
                            ((MutableLiveData<NetworkResource>)result).setValue(NetworkResource.loading());
                            break;
                        case "SUCCESS":
                            Log.d(TAG, "received stripe token");
                            // Only the token id is sent on, and the returned LiveData carries the
                            // payment source request's own states to the activity.
                            result = mPaymentSourceDataSource.createPaymentSource(((Token) stripeToken.data).getId());
                            break;
                        case "ERROR":
                            ((MutableLiveData<NetworkResource>)result).setValue(NetworkResource.error(stripeToken.message));
                            break;
                    }
                }

                return result;
            });
        }
    }
}
