package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkBoundResource;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class StripeTokenDataSource {

    private static StripeTokenDataSource INSTANCE;

    @NonNull
    private final Stripe mStripe;

    @NonNull
    private final String mUserId;

    /**
     * A call with a new user id replaces the instance. With the same id, the stripe argument is
     * ignored.
     */
    public static StripeTokenDataSource getInstance(
            @NonNull Stripe stripe,
            @NonNull String userId
    ) {
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new StripeTokenDataSource(stripe, userId);
        }

        return INSTANCE;
    }

    private StripeTokenDataSource(@NonNull Stripe stripe, @NonNull String userId) {
        mStripe = stripe;
        mUserId = userId;
    }

    /**
     * Card Token is an ID that represents user's credit/debit card information.
     * If card passed to the function is valid, it forms a token from the card
     * and returns it via its network trip.
     *
     * @param card is the card data. It holds int, string, etc. information about a card
     * @return generated card token
     */
    public LiveData<NetworkBoundResource<Token>> createCardToken(@NonNull Card card) {
        final MutableLiveData<NetworkBoundResource<Token>> tokenLiveData = new MutableLiveData<>();

        // Loading is set synchronously so observers see it before any result. Results are posted,
        // so the callbacks may arrive on any thread.
        tokenLiveData.setValue(NetworkBoundResource.<Token>loading(null));

        mStripe.createToken(card, new TokenCallback() {
            @Override
            public void onError(Exception error) {
                // The error resource carries whatever getMessage returns, which may be null.
                tokenLiveData.postValue(NetworkBoundResource.<Token>error(error.getMessage(), null));
            }

            @Override
            public void onSuccess(Token token) {
                tokenLiveData.postValue(NetworkBoundResource.success(token));
            }
        });

        return tokenLiveData;
    }
}
