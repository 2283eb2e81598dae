/*
 * Launcher states that LauncherFragment observes; LOADING leaves the screen as it is.
 */
package com.ralderio.android.app.launcher

enum class LAUNCHER_STEP { LOADING, ONBOARDING, NOT_SIGNED_IN, LOADED, NETWORK_ERROR }
