/*
 * Maps the setup flow's current navigation destination, theme and network choice to a title
 * string, a numbered list of step labels and the current step, all as resource ids and Step
 * values. The step list and getStep must agree. For Ethernet, plugging in comes first, so scanning
 * is Step.TWO. For Wi-Fi, scanning is Step.ONE.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.instruction.NETWORK

class StepsImpl : Steps {
    /**
     * The WIFI theme returns the reset title for every destination. Otherwise a
     * destination-specific title wins, then the network's title, and a null network falls back to
     * setting_up_your_safe.
     */
    override fun getTitle(destinationId: Int, theme: Theme, network: NETWORK?): Int {
        when (theme) {
            Theme.WIFI -> return R.string.reset_wifi
            else -> {
                return when (destinationId) {
                    R.id.nameFragment, R.id.zonesFragment -> R.string.preference
                    R.id.setupMethodFragment -> R.string.choose_a_connection_method
                    else -> network?.let {
                        when (it) {
                            NETWORK.WIFI -> R.string.setting_up_with_wifi
                            NETWORK.ETHERNET -> R.string.setting_up_with_ethernet
                        }
                    } ?: R.string.setting_up_your_safe
                }
            }
        }
    }

    override fun listSteps(theme: Theme, network: NETWORK): Map<Step, Int> {
        return when {
            // The WIFI theme gets three steps only with a Wi-Fi network. WIFI with Ethernet
            // matches no branch and returns an empty map.
            theme == Theme.WIFI && network == NETWORK.WIFI -> {
                mapOf(
                    Step.ONE to R.string.reset,
                    Step.TWO to R.string.pair,
                    Step.THREE to R.string.connect
                )
            }
            theme == Theme.SETUP -> {
                when (network) {
                    NETWORK.ETHERNET ->
                        mapOf(
                            Step.ONE to R.string.plug_in,
                            Step.TWO to R.string.scan,
                            Step.THREE to R.string.pair,
                            Step.FOUR to R.string.preference
                        )
                    NETWORK.WIFI ->
                        mapOf(
                            Step.ONE to R.string.scan,
                            Step.TWO to R.string.pair,
                            Step.THREE to R.string.connect,
                            Step.FOUR to R.string.preference
                        )
                }
            }
            else -> emptyMap()
        }
    }

    /**
     * Theme is not read, so a destination yields the same step in both themes. Any destination not
     * listed maps to Step.ONE.
     */
    override fun getStep(destinationId: Int, theme: Theme, network: NETWORK) =
        when (destinationId) {

            // Ethernet puts the plug-in step in front, so these destinations come one step later
            // than on Wi-Fi.
            R.id.connectHUB6APFragment, R.id.scanWiFiFragment -> {
                when (network) {
                    NETWORK.WIFI -> Step.TWO
                    NETWORK.ETHERNET -> Step.THREE
                }
            }
            R.id.enterPasscodeFragment, R.id.zonesFragment,
            R.id.nameFragment, R.id.noSlotsFragment,
            R.id.chimeFragment, R.id.panelFragment -> Step.FOUR
            R.id.ScanSerialFragment, R.id.enterSerialNumberFragment -> {
                when (network) {
                    NETWORK.WIFI -> Step.ONE
                    else -> Step.TWO
                }
            }
            R.id.setupMethodFragment, R.id.preSetupFragment, R.id.plugInEthernetFragment -> Step.ONE
            R.id.registerHardwareFragment, R.id.firmwareUpdateFragment -> Step.THREE
            else -> Step.ONE
        }
}
