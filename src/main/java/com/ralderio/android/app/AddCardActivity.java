/*
 * Collects card details and a billing address, turns the card into a Stripe token, and registers
 * that token with the payment service for the account id passed in the launch intent. Every
 * watched text change and card-input completion calls verifyInputs, which enables the Add menu
 * item only when the card and all required address fields pass. Choosing Add runs submit, which
 * starts an asynchronous chain: token creation, then upload. While it runs the loading view is
 * shown. A successful upload returns RESULT_OK and finishes; a failure at either step shows a
 * toast and hides the loading view so the user can try again.
 */
package com.ralderio.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.StripeToken;
import com.ralderio.android.utils.PaymentHelper;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.widget.LoadingView;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardInputWidget;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddCardActivity extends BaseActivity implements TextWatcher, CardInputListener {
    public static final String TAG = AddCardActivity.class.getSimpleName();
    private static final String INTENT_EXTRA_ACCOUNT_ID = "mAccountId";
    @BindView(R.id.card_input)
    CardInputWidget mCardInput;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.address1)
    EditText mAddress1;
    @BindView(R.id.address2)
    EditText mAddress2;
    @BindView(R.id.city)
    EditText mCity;
    @BindView(R.id.province)
    EditText mProvince;
    @BindView(R.id.postal_code)
    EditText mPostalCode;
    @BindView(R.id.country)
    EditText mCountry;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    MenuItem mMenuAdd;

    /**
     * Holds -1 when the launcher supplied no extra. submit sends the id as a decimal string, so in
     * that case it sends "-1".
     */
    int mAccountId;

    /**
     * Launching through this method stores the account id under the same key that onCreate reads.
     */
    public static Intent getLaunchIntent(Context context, int accountId) {
        Intent intent = new Intent(context, AddCardActivity.class);
        intent.putExtra(INTENT_EXTRA_ACCOUNT_ID, accountId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ButterKnife.bind(this);
        mAccountId = getIntent().getIntExtra(INTENT_EXTRA_ACCOUNT_ID, -1);
        mCardInput.setCardInputListener(this);
        // mAddress2 gets no watcher because verifyInputs does not require it. Its text is still
        // copied onto the card in submit.
        mName.addTextChangedListener(this);
        mAddress1.addTextChangedListener(this);
        mCity.addTextChangedListener(this);
        mProvince.addTextChangedListener(this);
        mPostalCode.addTextChangedListener(this);
        mCountry.addTextChangedListener(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enable the action bar view to be the one provided.
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_close_white);
        }
        setTitle(R.string.add_card_title);
        verifyInputs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.add_card, menu);
        mMenuAdd = menu.findItem(R.id.add);
        verifyInputs();
        return true;
    }

    private void verifyInputs() {
        // mMenuAdd stays null until onCreateOptionsMenu runs, so the call at the end of onCreate
        // usually returns here. onCreateOptionsMenu repeats the check once the item exists.
        if (mMenuAdd == null) {
            return;
        }
        // Every check runs even after one fails, and isReady only moves from true to false. The
        // item is enabled only when all checks pass; for example, a blank city with everything
        // else valid disables it.
        boolean isReady = true;
        // CardInputWidget returns null while the entered card details are incomplete or invalid.
        Card card = mCardInput.getCard();
        if (card == null) {
            isReady = false;
        }
        String name = mName.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(name)) {
            isReady = false;
        }
        String address1 = mAddress1.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(address1)) {
            isReady = false;
        }
        String city = mCity.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(city)) {
            isReady = false;
        }
        String province = mProvince.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(province)) {
            isReady = false;
        }
        String country = mCountry.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(country)) {
            isReady = false;
        }
        String postalCode = mPostalCode.getText().toString();
        // The postal code uses a format check rather than the blank test used for the other
        // fields.
        if (!StringUtils.isValidPostalCode(postalCode)) {
            isReady = false;
        }
        mMenuAdd.setEnabled(isReady);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The stored item is compared by identity. Any other item, such as the home-as-up close
        // icon, goes to the superclass.
        if (item == mMenuAdd) {
            return submit();
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true once the token request has started. Returns false when the widget has no card
     * or validateCard rejects it. The address fields are copied onto the card before validation,
     * so the token request carries them.
     */
    private boolean submit() {
        Card card = mCardInput.getCard();
        if (card == null) {
            return false;
        }
        card.setName(mName.getText().toString());
        card.setAddressLine1(mAddress1.getText().toString());
        card.setAddressLine2(mAddress2.getText().toString());
        card.setAddressCity(mCity.getText().toString());
        card.setAddressState(mProvince.getText().toString());
        card.setAddressCountry(mCountry.getText().toString());
        card.setAddressZip(mPostalCode.getText().toString());
        if (!card.validateCard()) {
            Toast.makeText(this, "invalid card!", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The token's onError and the upload's onFailed both hide the loading view, leaving the
        // form usable for another attempt. Only a successful upload finishes the activity.
        PaymentHelper.INSTANCE()
                .createToken(card, new TokenCallback() {
                    @Override
                    public void onError(Exception error) {
                        Toast.makeText(AddCardActivity.this, error.getMessage(), Toast.LENGTH_LONG)
                                .show();
                        mLoadingView.hide();
                    }

                    @Override
                    public void onSuccess(Token token) {
                        // Only the Stripe token id is sent to the payment service, wrapped as the
                        // StripeToken's source token.
                        StripeToken stripeToken = new StripeToken();
                        stripeToken.setSourceToken(token.getId());
                        Call<ResponseBody> call = ServiceManager.payment(AddCardActivity.this)
                                .registerStripeToken(Integer.toString(mAccountId), stripeToken);
                        call.enqueue(new ResponseCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(int responseCode, ResponseBody body) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailed(int responseCode, String error) {
                                Toast.makeText(AddCardActivity.this, "Failed to upload to Hub 6", Toast
                                        .LENGTH_LONG).show();
                                mLoadingView.hide();
                            }
                        });
                    }
                });
        // The loading view stays up until a callback hides it or the activity finishes.
        mLoadingView.show();
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-verifies on every keystroke in any watched field. The other two TextWatcher methods
        // stay empty.
        verifyInputs();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(String focusField) {

    }

    @Override
    public void onCardComplete() {
        // Card, expiry and CVC completion each re-verify, because getCard may now return a card.
        // Postal-code completion and focus changes do not trigger a check.
        verifyInputs();
    }

    @Override
    public void onExpirationComplete() {
        verifyInputs();
    }

    @Override
    public void onCvcComplete() {
        verifyInputs();
    }

    @Override
    public void onPostalCodeComplete() {

    }
}
