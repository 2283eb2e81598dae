/*
 * Gets a Nest OAuth token by exchanging a pin through NestService; this source cannot save tokens.
 */
package com.ralderio.android.nest.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderio.android.nest.model.NestToken;
import com.ralderio.android.net.NestService;
import com.ralderio.android.net.ResponseCallback;

public class NestOAuthTokenRemoteDataSource implements NestOAuthTokenDataSource {

  private static NestOAuthTokenRemoteDataSource INSTANCE;

  private final NestService mNestService;

  /**
   * Single shared instance; the service passed on later calls is ignored.
   */
  public static synchronized NestOAuthTokenRemoteDataSource getInstance(
      NestService nestService) {
    if (INSTANCE == null) {
      INSTANCE = new NestOAuthTokenRemoteDataSource(nestService);
    }
    return INSTANCE;
  }

  public NestOAuthTokenRemoteDataSource(NestService nestService) {
    mNestService = nestService;
  }

  @Override
  public void saveToken(@NonNull String partitionID, @NonNull String token,
      @Nullable SaveNestTokenCallback callback) {
    // Always throws; the repository saves tokens only through its local source.
    throw new UnsupportedOperationException(
        "remote saving is not supported, token should be saved on partition basis");
  }

  @Override
  public void loadToken(final @NonNull String partitionID, final @Nullable String pin,
      final @NonNull LoadNestTokenCallback callback) {

    // Without a pin there is nothing to exchange, so the callback reports not available at once,
    // with no network call, and partitionID is not used.
    if (null == pin) {
      callback.onDataNotAvailable();
      return;
    }

    // The request runs asynchronously. The response code is ignored, and any failure becomes
    // onDataNotAvailable.
    mNestService.exchangeToken(pin).enqueue(new ResponseCallback<NestToken>() {
      @Override
      public void onSuccess(int responseCode, @NonNull NestToken nestToken) {
        callback.onTokenLoaded(nestToken.getToken());
      }

      @Override
      public void onFailed(int responseCode, String message) {
        callback.onDataNotAvailable();
      }
    });
  }

}
