/*
 * A NestException subtype whose only constructor takes a message string.
 */
package com.nestlabs.sdk;

public class ServerException extends NestException {

  public ServerException(String message) {
    super(message);
  }
}
