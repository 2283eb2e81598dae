/*
 * Shows the panic setup error screen, wrapped with no elevation and the add_a_device string. Its
 * one action, quit, leaves the whole setup flow through quitPanicSetup.
 */
package com.ralderio.android.app.panic.setup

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

class ErrorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_panic_setup_error, container, false)
            .let {
                wrapView(
                    it,
                    requireNotNull(container),
                    0f,
                    R.string.add_a_device
                )
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with no block, only so that quit() is connected to its @OnClick button.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    @OnClick(R.id.quit)
    internal fun quit() {
        // This is the same action CustomizeFragment takes when it is the flow's destination, so
        // both screens exit setup the same way.
        findNavController().navigate(R.id.quitPanicSetup)
    }
}
