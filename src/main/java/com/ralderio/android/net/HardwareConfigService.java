/*
 * Fetches a HardwareConfig by hardware serial, with the activation code as a query parameter. The
 * leading slash makes the path resolve from the host root.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.HardwareConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HardwareConfigService {
    @GET("/api/v1/hardware_configs/{hardware_serial}")
    Call<HardwareConfig> getConfig(@Path("hardware_serial") String serial, @Query("activation_code") String activation_code);

}
