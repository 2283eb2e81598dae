/*
 * An event handler whose events are NestException instances.
 */
package com.nestlabs.sdk;

public interface ExceptionHandler extends EventHandler<NestException> {}
