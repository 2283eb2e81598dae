/*
 * Calls cgi-bin endpoints on a host chosen at runtime to authenticate, read an activation code,
 * switch the network mode, scan for Wi-Fi and send Wi-Fi settings. Instances come from
 * SelfInstallServiceFactory, built with a base URL for that host.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.SelfInstallAuthPayload;
import com.ralderio.android.net.model.SelfInstallAuthResponse;
import com.ralderio.android.net.model.SelfInstallWiFiDetectResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SelfInstallService {

    @POST("/cgi-bin/luci/rpc/auth")
    Call<SelfInstallAuthResponse> authenticate(@Body SelfInstallAuthPayload authPayload);

    @GET("/cgi-bin/luci/webpanel/hardwarestring")
    Call<String> getActivationCode();


    /**
     * Both setters send their values as URL query parameters on a POST, not as a body, and read no
     * reply body.
     */
    @POST("/cgi-bin/luci/webpanel/network_mode")
    Call<Void> setNetworkMode(@Query("mode") String mode);

    @GET("/cgi-bin/luci/webpanel/wifi_detect")
    Call<List<SelfInstallWiFiDetectResponse>> wifiDetect();


    @POST("/cgi-bin/luci/webpanel/config_set_wifi")
    Call<Void> connectToWiFi(@Query("ssid") String ssid,
                             @Query("password") String password,
                             @Query("encryption") String encryption);

}
