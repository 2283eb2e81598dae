/*
 * Maps a navigation destination, together with a Theme and NETWORK, to a title resource and a
 * Step. It also lists a resource id for each Step.
 */
package com.ralderio.android.app.safe.setup

import androidx.annotation.IdRes
import com.ralderio.android.app.safe.setup.instruction.NETWORK

interface Steps {
    @IdRes
    fun getTitle(@IdRes destinationId: Int, theme: Theme, network: NETWORK?): Int

    /**
     * May return null for a destination; network is non-null here, unlike in getTitle.
     */
    fun getStep(@IdRes destinationId: Int, theme: Theme, network: NETWORK): Step?

    fun listSteps(theme: Theme, network: NETWORK): Map<Step, Int>
}
