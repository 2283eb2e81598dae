// Stand-in for NestException of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk;

public class NestException extends Exception {

  public NestException(String message) {
    super(message);
  }
}
