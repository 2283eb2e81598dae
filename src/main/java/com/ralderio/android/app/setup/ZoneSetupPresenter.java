/*
 * Declares a presenter type with no fields, methods or state.
 */
package com.ralderio.android.app.setup;

public class ZoneSetupPresenter {
}
