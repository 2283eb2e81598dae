/*
 * Retrofit interface that downloads the user's certificate as a BKS keystore, protected by the
 * given passphrase and stored under the given alias.
 */
package com.ralderio.android.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CertificateService {

    @GET("/api/v1/certificates?format=bks")
    Call<ResponseBody> myCertificate(@Query("user_id") String userId,
                                     @Query("passphrase") String passphrase, @Query("alias") String alias);

}
