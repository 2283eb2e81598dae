/*
 * The theme comes from the SafeSetup fragment's setupFlowViewModel. That theme sets the colours of
 * the wrapper's background, back arrow, cancel label and title, and picks the progress fragment.
 * Cancel is wired to a confirmation dialog, and the current destination is recorded in the view
 * model and its title shown. wrapView registers an instance on each fragment view lifecycle, so
 * onCreate runs once per created view.
 */
package com.ralderio.android.app.safe.setup

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.Theme.SETUP
import com.ralderio.android.app.safe.setup.Theme.WIFI

// Applies the setup flow theme to the wrapping layout once the view lifecycle is created.
class WrapViewObserver(
    private val fragment: Fragment,
    private val layout: ConstraintLayout,
    private val showProgress: Boolean,
    private val cancellable: Boolean
) : LifecycleObserver {
    /**
     * An observer added after the view lifecycle has reached CREATED still gets this event on
     * registration. The fragment must implement SafeSetup, or the casts throw.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // SETUP pairs a dark blue background with white controls; WIFI pairs white with black, as
        // the blocks below repeat.
        layout.findViewById<View>(R.id.background).setBackgroundResource((fragment as SafeSetup).setupFlowViewModel.theme.let {
            when(it) {
                SETUP -> R.color.auth_dark_blue
                WIFI -> R.color.white
            }
        })
        val back = layout.findViewById<View>(R.id.back)
        // The type check skips tinting when the view under that id is not an ImageView.
        if (back is ImageView) back.setColorFilter(ContextCompat.getColor(fragment.requireContext(), (fragment as SafeSetup).setupFlowViewModel.theme.let {
            when(it) {
                SETUP -> R.color.white
                WIFI -> R.color.black
            }
        }), PorterDuff.Mode.SRC_IN)
        val cancel = layout.findViewById<View>(R.id.cancel)
        if (cancel is TextView) cancel.setTextColor(ContextCompat.getColor(fragment.requireContext(), (fragment as SafeSetup).setupFlowViewModel.theme.let {
            when(it) {
                SETUP -> R.color.white
                WIFI -> R.color.black
            }
        }))
        // Yes navigates via quitSafeSetup; No only dismisses the dialog.
        cancel.setOnClickListener {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.are_you_sure_you_want_to_exit_setup)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    fragment.findNavController().navigate(R.id.quitSafeSetup)
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
        }
        val title = layout.findViewById<TextView>(R.id.title)
        title.setTextColor(ContextCompat.getColor(fragment.requireContext(), (fragment as SafeSetup).setupFlowViewModel.theme.let {
            when(it) {
                SETUP -> R.color.white
                WIFI -> R.color.black
            }
        }))
        // The progress fragment is a child of the setup fragment and replaces whatever the
        // progress container held.
        if (showProgress) fragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.progress, (fragment as SafeSetup).setupFlowViewModel.theme.let {
                    when(it) {
                        SETUP -> SetupProgressFragment()
                        WIFI -> WiFiConnectionProgressFragment()
                    }
                }
            ).commit()
        if (!cancellable)
            layout.findViewById<TextView>(R.id.cancel).visibility = View.GONE
        // With no current destination, both the view model and the title are left unchanged.
        fragment.findNavController().currentDestination?.id?.let {
            (fragment as SafeSetup).setupFlowViewModel.setCurrentDestination(it)
            title.text = title.context.getString((fragment as SafeSetup).setupFlowViewModel.getTitle(it))
        }
    }
}
