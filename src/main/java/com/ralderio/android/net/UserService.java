/*
 * Retrofit interface for per-user settings addressed by user id: it registers and removes push
 * tokens, reads and updates push preferences, changes language and phone number, and fetches the
 * current user's info.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.BaiduPushEndPoint;
import com.ralderio.android.net.model.PushEndpoint;
import com.ralderio.android.net.model.PushPreference;
import com.ralderio.android.net.model.Success;
import com.ralderio.android.net.model.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {

    @PUT("api/v1/users/{userId}/pushtokens")
    Call<Success> registerPushToken(@Path("userId") String userId, @Body PushEndpoint endpoint);

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is used to send the list of endpoints to remove.
     */
    @HTTP(method = "DELETE", path = "api/v1/users/{userId}/pushtokens", hasBody = true)
    Call<Success> deregisterPushToken(@Path("userId") String userId, @Body List<BaiduPushEndPoint> endpoints);

    @GET("api/v1/users/{userId}/pushpreferences")
    Call<PushPreference> getMyPushPreference(@Path("userId") String userId);

    @PUT("api/v1/users/{userId}/pushpreferences")
    Call<Success> updateMyPushPreference(@Path("userId") String userId, @Body PushPreference preference);

    /**
     * Language and phone both PUT to the same user path as single form fields, lang and sms, so
     * each request changes one setting.
     */
    @FormUrlEncoded
    @PUT("api/v1/users/{userId}")
    Call<Success> updateLanguage(@Path("userId") String userId, @Field("lang") String language);

    @FormUrlEncoded
    @PUT("api/v1/users/{userId}")
    Call<Success> updatePhone(@Path("userId") String userId, @Field("sms") String phone);

    /**
     * Unlike the other calls this one takes no user id; the path ends in my instead.
     */
    @GET("api/v1/users/my")
    Call<UserInfo> my();
}
