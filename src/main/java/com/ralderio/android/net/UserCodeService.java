/*
 * Creates, lists, updates and deletes user codes for a hardware. The list call takes the hardware
 * id as a query, and single-code calls take the code id in the path.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.UserCode;
import com.ralderio.android.net.model.UserCodeIndexResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserCodeService {

    @FormUrlEncoded
    @POST("api/v2/user_codes")
    Call<UserCode> createUserCode(@Field("user_code[code]") String passcode,
                                  @Field("user_code[hardware_id]") int hardwareId,
                                  @Field("user_code[firstname]") String firstname,
                                  @Field("user_code[lastname]") String lastname);

    /**
     * limit=40 is fixed in the path, so each request carries it along with hardware_id.
     */
    @GET("api/v2/user_codes?limit=40")
    Call<UserCodeIndexResponse> getUserCodes(@Query("hardware_id") int hardwareId);

    /**
     * Sends names and code but no hardware_id, unlike createUserCode. The passcode argument comes
     * last here but first in createUserCode.
     */
    @FormUrlEncoded
    @PUT("api/v2/user_codes/{id}")
    Call<UserCode> updateUserCode(@Path("id") int id,
                                  @Field("user_code[firstname]") String firstname,
                                  @Field("user_code[lastname]") String lastname,
                                  @Field("user_code[code]") String passcode);

    @DELETE("api/v2/user_codes/{id}")
    Call<Void> deleteUserCode(@Path("id") int id);
}
