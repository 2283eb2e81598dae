/*
 * Retrofit interface that asks the server to create a discount code; the request carries no body.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.DiscountCode;

import retrofit2.Call;
import retrofit2.http.POST;

public interface DiscountCodeService {
    @POST("/api/v1/discount_codes")
    Call<DiscountCode> createDiscountCode();
}
