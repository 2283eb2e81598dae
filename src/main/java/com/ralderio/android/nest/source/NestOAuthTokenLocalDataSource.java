/*
 * Stores Nest OAuth tokens in SharedPreferences, using the partition ID as the key and the token
 * as the value.
 */
package com.ralderio.android.nest.source;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NestOAuthTokenLocalDataSource implements NestOAuthTokenDataSource {

  private static NestOAuthTokenLocalDataSource INSTANCE;

  private final SharedPreferences mNestOAuthTokenSharedPreference;

  /**
   * Returns one shared instance; the preferences passed on later calls are ignored.
   */
  public static synchronized NestOAuthTokenLocalDataSource getInstance(
      SharedPreferences nestOAuthTokenSharedPreference) {
    if (null == INSTANCE) {
      INSTANCE = new NestOAuthTokenLocalDataSource(nestOAuthTokenSharedPreference);
    }
    return INSTANCE;
  }

  public NestOAuthTokenLocalDataSource(@NonNull SharedPreferences nestOAuthTokenSharedPreference) {
    mNestOAuthTokenSharedPreference = nestOAuthTokenSharedPreference;
  }

  @Override
  public void saveToken(
      @NonNull String partitionID, @NonNull String token,
      @Nullable SaveNestTokenCallback callback) {

    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // the callback runs before the write reaches disk.
    mNestOAuthTokenSharedPreference
        .edit().putString(partitionID, token).apply();

    if (null != callback) {
      callback.onTokenSaved();
    }
  }

  @Override
  public void loadToken(
      @NonNull String partitionID, @Nullable String pin,
      @NonNull LoadNestTokenCallback callback) {

    // The pin is not used here; a missing key comes back as null and is reported as not available.
    String token = mNestOAuthTokenSharedPreference.getString(partitionID, null);
    if (null != token) {
      callback.onTokenLoaded(token);
    } else {
      callback.onDataNotAvailable();
    }
  }

}
