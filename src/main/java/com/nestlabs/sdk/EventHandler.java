/*
 * Generic callback contract that receives one event of type T.
 */
package com.nestlabs.sdk;

public interface EventHandler<T> {
  void handle(T event);
}
