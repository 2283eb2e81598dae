/*
 * Declares user account calls: password and language changes, profile reads, phone verification,
 * push token registration and push preferences. Most take the user id as a String in the path.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.PasswordWrapper;
import com.ralderio.android.net.model.PushPreference;
import com.ralderio.android.net.model.UserInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService2 {
    /**
     * Both updatePassword overloads hit the same PUT path. This one sends form fields and reads
     * UserInfo; the other sends a PasswordWrapper body and returns the raw ResponseBody.
     */
    @PUT("api/v1/users/{id}")
    @FormUrlEncoded
    Call<UserInfo> updatePassword(@Path("id") String id, @Field("user[current_password]") String currentPassword, @Field("user[password]") String password, @Field("user[password_confirmation]") String passwordConfirmation);

    @PUT("api/v1/users/{id}")
    @FormUrlEncoded
    Call<UserInfo> updateLanguage(@Path("id") String id, @Field("user[lang]") String lang);

    @PUT("api/v1/users/{id}")
    Call<ResponseBody> updatePassword(@Path("id") String id, @Body PasswordWrapper pw);

    @GET("api/v1/users/{id}")
    Call<UserInfo> getUserInfo(@Path("id") String id);

    /**
     * The phone number is posted under the form key sms.
     */
    @FormUrlEncoded
    @POST("api/v1/phone_number_verifications")
    Call<Void> updatePhoneNumber(@Field("sms") String phoneNumber);

    @FormUrlEncoded
    @PUT("api/v1/push_tokens/{user_id}")
    Call<Void> registerPushToken(@Path("user_id") String userId, @Field("push[gcm][token]") String fcmToken);

    @GET("api/v1/push_preferences/{user_id}")
    Call<PushPreference> getPushPreference(@Path("user_id") String userId);

    /**
     * Boolean fields are sent in their string form, true or false.
     */
    @PUT("api/v1/push_preferences/{user_id}")
    @FormUrlEncoded
    Call<PushPreference> updatePushPreference(
            @Path("user_id") String userId,
            @Field("push_preference[email]") boolean email,
            @Field("push_preference[sms]") boolean sms,
            @Field("push_preference[push]") boolean push,
            @Field("push_preference[level]") String level
    );

    /**
     * Posts to the same path as VerificationService.requestVerificationCode.
     */
    @POST("api/v1/verifications")
    Call<Void> requestVerification();
}
