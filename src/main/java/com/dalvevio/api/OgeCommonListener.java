/*
 * Empty marker interface that other listener interfaces, such as ConfigDelegate, extend.
 */
package com.dalvevio.api;

public interface OgeCommonListener {
}
