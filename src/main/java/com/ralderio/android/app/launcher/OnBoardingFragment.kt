/*
 * Shows a four-page onboarding tour and, when the user swipes past the last page, marks the tour
 * as seen and leaves. Signed-in users go to the main activity and this activity finishes; others
 * go to login.
 */
package com.ralderio.android.app.launcher

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ramotion.paperonboarding.PaperOnboardingFragment
import com.ramotion.paperonboarding.PaperOnboardingPage
import javax.inject.Inject

class OnBoardingFragment : PaperOnboardingFragment(), Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily, so viewModelFactory is first read when the swipe listener fires.
     */
    private val mLauncherViewModel by viewModels<LauncherViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        val elements = ArrayList<PaperOnboardingPage>()
        // The third and fourth pages share the bg3 background.
        elements.add(PaperOnboardingPage("", "", R.drawable.bg1, R.drawable.fg1, R.drawable.ic_tour_dot_blue))
        elements.add(PaperOnboardingPage("", "", R.drawable.bg2, R.drawable.fg2, R.drawable.ic_tour_dot_blue))
        elements.add(PaperOnboardingPage("", "", R.drawable.bg3, R.drawable.fg3, R.drawable.ic_tour_dot_blue))
        elements.add(PaperOnboardingPage("", "", R.drawable.bg3, R.drawable.fg4, R.drawable.ic_tour_dot_blue))

        // The pages travel in the fragment arguments under "elements", set before super.onCreate
        // runs.
        val args = Bundle()
        args.putSerializable("elements", elements)
        arguments = args

        setOnRightOutListener {
            // Cleared before navigating so the next launch skips the tour.
            mLauncherViewModel.shouldShowOnboarding = false
            if (User.isLoggedIn(requireActivity())) {
                navController().navigate(R.id.toMainActivity)
                // Finishing removes the launcher from the back stack once the main activity is
                // open.
                requireActivity().finish()
            } else {
                navController().navigate(R.id.toLogin)
            }
        }
        super.onCreate(savedInstanceState)
    }

    fun navController() = findNavController()

}
