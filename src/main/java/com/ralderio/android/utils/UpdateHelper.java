/*
 * Declares a public utility class that has no fields or methods.
 */
package com.ralderio.android.utils;

public class UpdateHelper {
}
