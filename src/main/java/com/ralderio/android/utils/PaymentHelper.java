/*
 * Wraps one process-wide Stripe client built from a publishable key in the app's string resources.
 * init must run once before any INSTANCE call; after that, createToken and createSource pass their
 * requests and callbacks straight to that client.
 */
package com.ralderio.android.utils;

import android.content.Context;

import com.ralderio.android.R;
import com.stripe.android.SourceCallback;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.SourceParams;

public class PaymentHelper {
    private static PaymentHelper mSelf;

    private final Stripe mStripe;

    /**
     * Throws a RuntimeException when init has not yet run, so callers never receive null.
     */
    public static PaymentHelper INSTANCE() {
        if (mSelf == null) {
            throw new RuntimeException("Instantiate PaymentHelper in MainApplication");
        }

        return mSelf;
    }

    public static void init(Context context) {
        if (mSelf != null) {
            // A second init does not replace the existing client and hands control to
            // Asserts.throwException.
            Asserts.throwException("Already instantiated");
        } else {
            mSelf = new PaymentHelper(context);
        }
    }

    private PaymentHelper(Context context) {
        mStripe = new Stripe(context, getPublishableKey(context));
    }

    public void createToken(Card card, final TokenCallback callback) {
        mStripe.createToken(card, callback);
    }

    public void createSource(SourceParams params, SourceCallback callback) {
        mStripe.createSource(params, callback);
    }

    private String getPublishableKey(Context context) {
        return context.getString(R.string.stripe_pub_key);
    }
}
