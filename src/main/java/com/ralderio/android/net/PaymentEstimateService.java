/*
 * Retrofit interface that requests a monitoring service payment estimate for one hardware id.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.PaymentEstimate;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentEstimateService {

    /**
     * The bracketed field name nests the value, so the server receives the id as hardware_id
     * inside monitoring_service_payment_estimate.
     */
    @FormUrlEncoded
    @POST("api/v1/monitoring_service_payment_estimates")
    Call<PaymentEstimate> createPaymentEstimate(@Field("monitoring_service_payment_estimate[hardware_id]") int hid);
}
