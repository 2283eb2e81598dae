/*
 * Declares an interface with no members, so it exposes no requests.
 */
package com.ralderio.android.net

interface AlarmService
