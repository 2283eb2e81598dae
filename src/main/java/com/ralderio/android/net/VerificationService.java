/*
 * Requests a verification code and then submits it: the POST starts the check, and the PUT to the
 * same path sends the code and reads a Success.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.Success;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface VerificationService {
    @POST("api/v1/verifications")
    Call<Void> requestVerificationCode();

    @PUT("api/v1/verifications")
    @FormUrlEncoded
    Call<Success> verifyCode(@Field("code") String code);
}
