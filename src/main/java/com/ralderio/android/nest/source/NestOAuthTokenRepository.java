package com.ralderio.android.nest.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Combines a local cache with the remote pin exchange behind one interface.
 */
public class NestOAuthTokenRepository implements NestOAuthTokenDataSource {

  private static NestOAuthTokenRepository INSTANCE;

  private final NestOAuthTokenDataSource mLocalDataSource;
  private final NestOAuthTokenDataSource mRemoteDataSource;

  /**
   * Later calls return the first instance and ignore their arguments.
   */
  public static synchronized NestOAuthTokenRepository getInstance(
      NestOAuthTokenDataSource localDataSource,
      NestOAuthTokenDataSource remoteDataSource) {
    if (INSTANCE == null) {
      INSTANCE = new NestOAuthTokenRepository(localDataSource, remoteDataSource);
    }
    return INSTANCE;
  }

  private NestOAuthTokenRepository(NestOAuthTokenDataSource localDataSource,
      NestOAuthTokenDataSource remoteDataSource) {
    mLocalDataSource = localDataSource;
    mRemoteDataSource = remoteDataSource;
  }

  @Override
  public void saveToken(
      @NonNull String partitionID, @NonNull String token,
      @Nullable SaveNestTokenCallback callback) {

    // Only the local source is written, since the remote one throws on save.
    mLocalDataSource.saveToken(partitionID, token, callback);
  }

  /**
   * Load token from local source first, then from remote source. Only if tokens can be acquired
   * from remote source, it will be stored locally BEFORE the {@code callback} is called.
   */
  @Override
  public void loadToken(
      final @NonNull String partitionID, final @Nullable String pin,
      final @NonNull LoadNestTokenCallback callback) {

    // The remote source is asked only when the local lookup misses, so a cached token never
    // triggers a pin exchange, even when a pin is given.
    mLocalDataSource.loadToken(partitionID, pin, new LoadNestTokenCallback() {
      @Override
      public void onTokenLoaded(String token) {
        // direct feedback to UI
        callback.onTokenLoaded(token);
      }

      @Override
      public void onDataNotAvailable() {
        // load from remote
        mRemoteDataSource.loadToken(partitionID, pin, new LoadNestTokenCallback() {
          @Override
          public void onTokenLoaded(String token) {
            // cache locally
            mLocalDataSource.saveToken(partitionID, token, null);

            // feedback to UI
            callback.onTokenLoaded(token);
          }

          @Override
          public void onDataNotAvailable() {
            // direct feedback to UI
            callback.onDataNotAvailable();
          }
        });
      }
    });
  }

}
