/*
 * Retrofit interface for an account's Stripe payment sources, which it lists, adds by token and
 * deletes by card token, and for charging an appointment.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.ChargeWrapper;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.net.model.StripeToken;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentService {
    /**
     * @return list of payment sources of the account.
     */
    @GET("api/v1/accounts/{account_id}/payment_sources")
    Call<List<PaymentSource>> getStripeSources(@Path("account_id") String accountId);

    /**
     * Registering a token returns the raw response body rather than a parsed PaymentSource.
     */
    @POST("api/v1/accounts/{account_id}/payment_sources")
    Call<ResponseBody> registerStripeToken(@Path("account_id") String accountId, @Body StripeToken stripeToken);

    /**
     * Both ids are path values, which Retrofit URL-encodes before building the request.
     */
    @DELETE("api/v1/accounts/{account_id}/payment_sources/{card_token}")
    Call<ResponseBody> delete(@Path("account_id") String accountId, @Path("card_token") String cardToken);

    /**
     * Charges are addressed by appointment id, not by account id, and the charge details travel in
     * the ChargeWrapper body.
     */
    @POST("api/v1/appointments/{appointment_id}/charges")
    Call<ResponseBody> charge(@Path("appointment_id") String appointmentId, @Body ChargeWrapper chargeWrapper);
}
