/*
 * Retrofit interface that fetches all accounts in one request, capped at 9999 rows by the query.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.AccountArray;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AccountService {

    @GET("api/v1/accounts?limit=9999")
    Call<AccountArray> getAll();
}
