/*
 * Four plain enum constants naming preference states, with no fields or behaviour.
 */
package com.ralderio.android.app.safe.setup

enum class PreferenceState { COLLECT_PREFERENCE, CANCEL_PREFERENCE, PREFERENCE_COMPLETE, EDIT_ZONE }
