package com.ralderio.android.app.safe.setup.model

/**
 * SetupError
 * @property NO_CAMERA_PERMISSION When the application does not have permission to use the camera
 * @property NO_LOCATION_PERMISSION When the application does not have permission for location
 * @property EMPTY_ACTIVATION_CODE When the user inputs an empty string into the activation code
 * @property WRONG_ACTIVATION_CODE When the activation code exists but the string was wrong
 * @property WRONG_SERIAL_NUMBER When The user inputs the wrong serial number
 * @property ETHERNET_DISCONNECTED When the internet isn't connected to the panel
 * @property WIFI_DISCONNECTED When the wifi isn't connected to the panel
 * @property ALREADY_REGISTERED When the panel has already been registered
 * @property SET_WIFI_FAILED When the setup failed to register the wifi
 * @property NO_AVAILABLE_SLOTS When the setup failed to add a new device
 * @property CHIME_FAIL When the user failed to click through the chimes
 * @property UNKNOWN_PANEL When the panel is unknown
 * @property GENERAL Any other setup error
 */
enum class SetupError {
    /**
     * Enum ordinals follow this order, so reordering changes any stored or compared ordinal.
     */
    NO_CAMERA_PERMISSION,
    NO_LOCATION_PERMISSION,
    EMPTY_ACTIVATION_CODE,
    WRONG_ACTIVATION_CODE,
    WRONG_SERIAL_NUMBER,
    ETHERNET_DISCONNECTED,
    WIFI_DISCONNECTED,
    ALREADY_REGISTERED,
    SET_WIFI_FAILED,
    NO_AVAILABLE_SLOTS,
    CHIME_FAIL,
    UNKNOWN_PANEL,
    /**
     * Catch-all for failures not covered by a more specific value above.
     */
    GENERAL

}
