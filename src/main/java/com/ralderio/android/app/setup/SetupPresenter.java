/*
 * Declares an empty class with no fields or methods.
 */
package com.ralderio.android.app.setup;

public class SetupPresenter {
}
