/*
 * Declares the Retrofit form-encoded calls for login, sign-up and password reset. login and signup
 * read a UserToken, while forget reads no body.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.UserToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthorizationService {

    @FormUrlEncoded
    @POST("api/v1/users/login")
    Call<UserToken> login(@Field("username") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/v2/users/signup")
    Call<UserToken> signup(@Field("firstname") String firstname,
                           @Field("lastname") String lastname,
                           @Field("dob") String dob,
                           @Field("email") String email,
                           @Field("lang") String lang,
                           @Field("sms") String sms,
                           @Field("password") String password,
                           @Field("password_confirmation") String password_confirmation);

    /**
     * Call<Void> yields no body, so a ResponseCallback used with it needs expectEmptyBody set to
     * reach onSuccess.
     */
    @FormUrlEncoded
    @POST("api/v1/users/forget")
    Call<Void> forget(@Field("email") String email);
}
