/*
 * Declares the Retrofit calls for hardware, zones, partitions, zone open logs, pub modes and
 * user-hardware links. Zone and partition writes are form-encoded with bracketed keys such as
 * zone[zone_name]. The hardware, partition and zone ids returned by one call serve as the path or
 * query values of the others.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.hardware.HardwareResponse;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.net.model.HardwareUserInfoResponse;
import com.ralderio.android.net.model.HeartbeatResponse;
import com.ralderio.android.net.model.PubSessionResponse;
import com.ralderio.android.net.model.RegisterHardwareResponse;
import com.ralderio.android.net.model.ZoneLastOpenHistory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HardwareService2 {

  @GET("api/v2/hardwares")
  Call<HardwareResponse> getHardwares();

  /**
   * limit=100 is part of the path string, so every request from this overload carries it, while
   * the partition overload below sends no limit.
   */
  @GET("api/v2/zones?limit=100")
  Call<List<Zone>> getZones();

  @GET("api/v2/zones")
  Call<List<Zone>> getZones(@Query("partition_id") int partitionId);

  @GET("api/v2/partitions")
  Call<List<Partition>> getPartitions();

  /**
   * hardwareId and partitionId are sent only here; updateZone has no fields for them.
   */
  @FormUrlEncoded
  @POST("api/v2/zones")
  Call<Zone> createZone(
          @Field("zone[zone_name]") String zoneName,
          @Field("zone[zone_name_id]") int zoneNameId,
          @Field("zone[zone_number]") int zoneNumber,
          @Field("zone[zone_type]") String zoneType,
          @Field("zone[zone_type_id]") int zoneTypeId,
          @Field("zone[identifier]") String identifier,
          @Field("zone[hardware_id]") int hardwareId,
          @Field("zone[partition_id]") int partitionId
  );

  @GET("api/v2/partitions/{id}")
  Call<Partition> getPartition(
      @Path("id") int partitionId
  );

  @FormUrlEncoded
  @PUT("api/v2/partitions/{partition_id}")
  Call<Partition> updatePartition(
          @Path("partition_id") int partitionId,
          @Field("partition[partition_name]") String partitionName
  );

  @DELETE("api/v2/zones/{zone_id}")
  Call<Void> removeZone(
          @Path("zone_id") int zoneId
  );

  @GET("api/v2/zones/{id}")
  Call<Zone> getZone(
          @Path("id") int zoneId
  );

  /**
   * Sends the same zone fields as createZone except hardware and partition, with the zone id in
   * the path.
   */
  @FormUrlEncoded
  @PUT("api/v2/zones/{id}")
  Call<Zone> updateZone(
          @Path("id") int zoneId,
          @Field("zone[zone_name]") String zoneName,
          @Field("zone[zone_name_id]") int zoneNameId,
          @Field("zone[zone_number]") int zoneNumber,
          @Field("zone[zone_type]") String zoneType,
          @Field("zone[zone_type_id]") int zoneTypeId,
          @Field("zone[identifier]") String identifier
  );

  @GET("api/v2/zone_open_logs")
  Call<List<ZoneLastOpenHistory>> getZoneOpenHistories(
          @Query("partition_id") int partitionId
  );

  /**
   * Reads pub modes for one hardware as HeartbeatResponse entries, filtered by the since query.
   * createPubSession posts to the same path.
   */
  @GET("api/v2/pub_modes")
  Call<List<HeartbeatResponse>> getPubSessionResponse(
          @Query("hardware_id") int hardwareId,
          @Query("since") int since
  );

  @FormUrlEncoded
  @POST("api/v2/pub_modes")
  Call<PubSessionResponse> createPubSession(
          @Field("hardware_id") int hardwareId
  );

  /**
   * The three user_hardwares calls share one v1 path and differ only by HTTP method.
   */
  @FormUrlEncoded
  @POST("api/v1/user_hardwares")
  Call<RegisterHardwareResponse> registerHardware(@Field("serial_number") String serialNumber, @Field("activation_code") String activationCode);

  @GET("api/v1/user_hardwares")
  Call<List<HardwareUserInfoResponse>> getHardwareUsers(@Query("hardware_id") int hardwareId);

  /**
   * Both ids travel as query parameters, not in the path; userId is a String while hardwareId is
   * an int.
   */
  @DELETE("api/v1/user_hardwares")
  Call<Void> removeHardwareUser(@Query("hardware_id") int hardwareId, @Query("user_id") String userId);
}
