/*
 * Retrofit interface for the hardware REST endpoints: list a user's hardware and partitions, send
 * a command to one partition, and page through a hardware's logs, each returned as an unexecuted
 * Call.
 */
package com.ralderio.android.net.hardware;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HardwareService {

    @GET("api/v1/hardwares")
    Call<HardwareResponse> getHardwares(@Query("user_id") String userId);

    @GET("api/v1/partitions")
    Call<PartitionWrapper> getPartitions(@Query("user_id") String userId);

    @PUT("api/v1/partitions/{partition_id}")
    Call<ResponseBody> updateStatus(@Path("partition_id") String id, @Body PartitionCommand command);

    @GET("api/v1/logs")
    Call<LogWrapper> getLogs(@Query("hardware_id") String hardwareId, @Query("page") int pageNum, @Query("limit") int limit);
}
