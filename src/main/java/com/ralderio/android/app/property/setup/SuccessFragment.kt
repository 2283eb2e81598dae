/*
 * Last screen of the property setup flow. It shows a success layout under the home setup title,
 * and its complete button leaves the flow through the quitPropertySetup navigation action.
 */
package com.ralderio.android.app.property.setup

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

class SuccessFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_property_setup_success, container, false)
        return wrapView(
            contentView,
            requireNotNull(container),
            title = R.string.home_setup
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    @OnClick(R.id.complete)
    internal fun complete() {
        // The action ID is resolved against the navigation graph, so that graph decides where the
        // user lands.
        findNavController().navigate(R.id.quitPropertySetup)
    }
}
