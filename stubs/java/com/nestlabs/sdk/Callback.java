// Stand-in for Callback of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk;

public interface Callback {
  void onSuccess();

  void onFailure(NestException exception);
}
