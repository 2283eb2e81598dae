/*
 * Shows the first screen of property setup inside the shared wrapper titled with the setup string,
 * and moves on to the address step when Continue is tapped.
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

class IntroFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_property_intro, container, false).run {
        // Throws if the fragment is shown without a parent container.
        wrapView(this, requireNotNull(container), title = R.string.home_setup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here, after onCreateView has returned the view, so the @OnClick handler below can
        // be attached to it.
        bindViews()
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        findNavController().navigate(IntroFragmentDirections.toAddress())
    }
}
