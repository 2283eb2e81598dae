/*
 * Retrofit interface for Nest smart things: it lists them per partition, registers one, and
 * exchanges an authorization code for a NestToken.
 */
package com.ralderio.android.net;

import com.ralderio.android.nest.model.NestThing;
import com.ralderio.android.nest.model.NestToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NestService {

    @GET("api/v1/smartthings")
    Call<List<NestThing>> getThings(@Query("partition_id") String partitionId);

    /**
     * The authorization code is sent as the form field code, and the token comes back in the
     * response.
     */
    @POST("api/v1/nest/auth")
    @FormUrlEncoded
    Call<NestToken> exchangeToken(@Field("code") String code);

    @POST("api/v1/smartthings")
    Call<NestThing> registerThing(@Body NestThing nestThing);
}
