/*
 * Builds the Nest OAuth token sources from one stored application context. The local source reads
 * a SharedPreferences store, the remote source wraps the Nest network service, and the repository
 * combines both. setApplicationContext must run before any provider, because every provider reads
 * the static context.
 */
package com.ralderio.android.nest;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

import com.ralderio.android.data.NestTokenDataSource;
import com.ralderio.android.nest.source.NestOAuthTokenDataSource;
import com.ralderio.android.nest.source.NestOAuthTokenLocalDataSource;
import com.ralderio.android.nest.source.NestOAuthTokenRemoteDataSource;
import com.ralderio.android.nest.source.NestOAuthTokenRepository;
import com.ralderio.android.net.ServiceManager;

public class NestInjection {

  private static Context applicationContext;

  public static void setApplicationContext(@NonNull Context context) {
    applicationContext = context;
  }

  private static SharedPreferences provideNestOAuthTokenSharedPreference() {
    return NestTokenDataSource.getNestTokenStorage(applicationContext);
  }

  /**
   * Each getInstance keeps its first instance, so later calls return the same object and ignore
   * new arguments.
   */
  public static NestOAuthTokenDataSource provideNestOAuthTokenLocalDataSource() {
    return NestOAuthTokenLocalDataSource.getInstance(provideNestOAuthTokenSharedPreference());
  }

  public static NestOAuthTokenDataSource provideNestOAuthTokenRemoteDataSource() {
    return NestOAuthTokenRemoteDataSource.getInstance(ServiceManager.nest(applicationContext));
  }

  public static NestOAuthTokenDataSource provideNestOAuthTokenRepository() {
    return NestOAuthTokenRepository.getInstance(
        provideNestOAuthTokenLocalDataSource(),
        provideNestOAuthTokenRemoteDataSource()
    );
  }
}
