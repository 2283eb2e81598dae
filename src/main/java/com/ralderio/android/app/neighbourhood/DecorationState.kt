/*
 * Lists three states: full decoration, top decoration only, or deletion.
 */
package com.ralderio.android.app.neighbourhood

enum class DecorationState {
    FULL_DECOR,
    TOP_DECOR,
    DELETE
}
