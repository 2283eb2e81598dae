/*
 * Caches one SelfInstallService per host in a static map shared by every factory instance.
 * getService builds a Retrofit client over plain http the first time a host is seen.
 */
package com.ralderio.android.net;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SelfInstallServiceFactory {
    private static HashMap<String, SelfInstallService> mServices = new HashMap<>();

    public synchronized SelfInstallService getService(String host, OkHttpClient okHttpClient) {
        // The key is the host alone, so a later call with another OkHttpClient still gets the
        // service built with the first one.
        if (mServices.get(host) != null) {
            return mServices.get(host);
        } else {
            // configure server client
            final SelfInstallService service = new Retrofit.Builder()
                    .baseUrl("http://" + host)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create()) // default string converter first
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SelfInstallService.class);
            mServices.put(host, service);
            return service;
        }
    }
}
