/*
 * Fragment for the notification settings screen that inflates its layout, hands it to wrapView
 * with the notification_settings title, and calls bindViews once the view exists. Its two click
 * handlers navigate to the properties destination, passing a Target ordinal to choose devices or
 * neighbourhood.
 */
package com.ralderio.android.app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView

class NotificationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        // requireNotNull throws IllegalArgumentException when the fragment has no parent
        // container.
        return wrapView(view, requireNotNull(container), title = R.string.notification_settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * The destination receives Target's ordinal as an int, so reordering the Target constants
     * changes the value sent.
     */
    @OnClick(R.id.devices)
    internal fun toDevices() {
        // show devices
        val action = NotificationFragmentDirections.toProperties(Target.DEVICES.ordinal)
        findNavController().navigate(action)
    }

    @OnClick(R.id.neighbourhood)
    internal fun toNeighbourhood() {
        // show neighbourhood
        val action = NotificationFragmentDirections.toProperties(Target.NEIGHBOURHOOD.ordinal)
        findNavController().navigate(action)
    }
}
