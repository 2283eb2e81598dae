/*
 * Panel kinds that safe setup tells apart, with UNKNOWN for any other.
 */
package com.ralderio.android.app.safe.setup

enum class Panel {
  UNKNOWN, DSC, HONEYWELL
}
