/*
 * Declares two constants, T_CLIP first and STRIPPED second, so their ordinals are 0 and 1.
 */
package com.ralderio.android.app.setup.model;

public enum InstallOption {
    T_CLIP,
    STRIPPED
}
