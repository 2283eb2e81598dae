/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ralderio.android.app.setup;

public class Injection {
}
