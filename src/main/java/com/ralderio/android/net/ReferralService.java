/*
 * Creates a discount code through a POST with no parameters and returns it as a DiscountCode.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.DiscountCode;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ReferralService {

    @POST("/api/v1/discount_codes")
    Call<DiscountCode> createDiscountCode();
}
