/*
 * Shows a Lottie animation confirming that an invitation was sent, then moves on to the manage
 * destination on its own. The animation starts once the views are bound. Navigation is scheduled
 * on the view's lifecycle scope, so the two-second wait belongs to the current view and ends with
 * it.
 */
package com.ralderio.android.app.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.ralderio.android.R
import com.ralderio.android.bindViews
import kotlinx.coroutines.delay

/**
 * Plays the invitation-sent animation, then goes on to the manage screen.
 */
class InvitationSentFragment : Fragment() {

    @BindView(R.id.invitationSent)
    internal lateinit var mInvitationSent: LottieAnimationView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_invitation_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mInvitationSent.playAnimation()
        }
        // launchWhenStarted pauses the wait while the view is stopped and cancels it when the view
        // is destroyed, so findNavController is not called after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The delay is in milliseconds, so navigation comes two seconds after the view first
            // reaches the started state.
            delay(2000)
            findNavController().navigate(InvitationSentFragmentDirections.toManage())
        }
    }
}
