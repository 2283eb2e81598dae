/*
 * Callback-based contract for saving and loading a Nest OAuth token per partition ID. Loading
 * takes an optional pin, and results come back through callbacks rather than return values.
 */
package com.ralderio.android.nest.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NestOAuthTokenDataSource {

  void saveToken(@NonNull String partitionID, @NonNull String token,
      @Nullable SaveNestTokenCallback callback);

  void loadToken(@NonNull String partitionID, @Nullable String pin,
      @NonNull LoadNestTokenCallback callback);

  interface SaveNestTokenCallback {

    void onTokenSaved();

    void onDataNotAvailable();
  }

  interface LoadNestTokenCallback {

    void onTokenLoaded(String token);

    void onDataNotAvailable();
  }
}
