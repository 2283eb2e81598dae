/*
 * Shows the registration-complete screen. Each time the fragment starts, it starts the icon's
 * animated drawable. Continue opens the main activity and finishes the hosting activity.
 */
package com.ralderio.android.app.auth.registration

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.R

class RegistrationCompleteFragment : Fragment() {
    private lateinit var mUnbinder: Unbinder

    @BindView(R.id.registration_complete_icon)
    internal lateinit var mRegistrationCompleteIcon: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_registration_complete, container, false)
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // With no drawable there is nothing to animate. Both the platform and the compat animated
        // vector types are started, and any other drawable type throws, so the layout's icon must
        // be one of those two.
        val drawable = mRegistrationCompleteIcon.drawable ?: return
        when (drawable) {
            is AnimatedVectorDrawable -> drawable.start()
            is AnimatedVectorDrawableCompat -> drawable.start()
            else -> throw IllegalArgumentException(
                "Unsupported animated drawable type: ${drawable.javaClass.simpleName}"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    @OnClick(R.id.continue_button)
    internal fun onContinueClick() {
        navController().navigate(R.id.toMainActivity)
        // Finishing the host activity removes the registration flow, so Back from the main
        // activity does not return here.
        requireActivity().finish()
    }

    fun navController(): NavController {
        return findNavController()
    }
}
