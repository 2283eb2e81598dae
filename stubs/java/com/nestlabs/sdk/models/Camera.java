// Stand-in for Camera of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk.models;

public class Camera extends Device {

  private boolean isStreaming;
  private String snapshotUrl;

  public boolean isStreaming() {
    return isStreaming;
  }

  public String getSnapshotUrl() {
    return snapshotUrl;
  }
}
