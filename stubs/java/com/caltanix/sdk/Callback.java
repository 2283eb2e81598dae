// Stand-in for Callback of the Works with Nest Android SDK (copied under com.caltanix.sdk), served by no registry: the members this app calls.
package com.caltanix.sdk;

public interface Callback {
  void onSuccess();

  void onFailure(NestException exception);
}
