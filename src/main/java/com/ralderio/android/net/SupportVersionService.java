/*
 * Reads the minimum supported app version from the server as a MinSupport.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.MinSupport;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SupportVersionService {
    @GET("api/v1/min_supported_app_version")
    Call<MinSupport> minSupport();
}
