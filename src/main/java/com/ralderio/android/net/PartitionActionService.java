/*
 * Posts partition action records to /api/v2/action_records in three shapes: the action with the
 * partition only, with a passcode added, or with an addr value added. All three read no reply
 * body.
 */
package com.ralderio.android.net;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PartitionActionService {

    @FormUrlEncoded
    @POST("/api/v2/action_records")
    Call<Void> createAction(@Field("action_record[action]") String action,
                            @Field("action_record[partition_id]") int partitionId);

    /**
     * The form key, not the parameter name, decides what is sent: the second argument goes out as
     * action_record[passcode].
     */
    @FormUrlEncoded
    @POST("/api/v2/action_records")
    Call<Void> createAction(@Field("action_record[action]") String action,
                            @Field("action_record[passcode]") String addr,
                            @Field("action_record[partition_id]") int partitionId);

    @FormUrlEncoded
    @POST("/api/v2/action_records")
    Call<Void> createAddrAction(@Field("action_record[action]") String action,
                            @Field("action_record[addr]") String user,
                            @Field("action_record[partition_id]") int partitionId);
}
