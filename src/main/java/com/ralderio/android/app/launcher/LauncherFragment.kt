/*
 * Shows the splash screen, watches the launcher view model's step events and sends the user to
 * login, onboarding or the main activity, or shows an error label. ButterKnife binds the views in
 * onCreateView and unbinds them in onDestroyView, so they can only be used between those calls.
 * The observer is tied to viewLifecycleOwner, so it stops receiving events once the view is
 * destroyed.
 */
package com.ralderio.android.app.launcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.airbnb.lottie.LottieAnimationView
import com.ralderio.android.CoroutineFragment
import com.ralderio.android.Event
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.navigate

import javax.inject.Inject

/**
 * App entry point, navigates the user to login, the main activity or onboarding.
 */
class LauncherFragment : CoroutineFragment(), Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be
     * injected before the view model is used.
     */
    private val mLauncherViewModel: LauncherViewModel by viewModels { viewModelFactory }


    @BindView(R.id.logo)
    internal lateinit var mLogo: ImageView
    @BindView(R.id.version)
    internal lateinit var mVersion: TextView
    @BindView(R.id.label)
    internal lateinit var mLabel: TextView
    @BindView(R.id.launcher_loading_view)
    internal lateinit var mLoadingView: LottieAnimationView

    private lateinit var mUnbinder: Unbinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_launcher, container, false)
        // Kept so onDestroyView can release the bound view references.
        mUnbinder = ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The version label is a fixed string and is not read from the build.
        mVersion.text = "5.0.7"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val launchObservable = mLauncherViewModel.launcherObservable
        launchObservable.observe(viewLifecycleOwner, ::onLauncherResponse)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    /**
     * Depending on the input navigates to login, onboarding, the main activity, or
     * displays an error.
     */
    private fun onLauncherResponse(response: Event<LAUNCHER_STEP>?) {
        // A null response or null content falls to else, as LOADING does, and leaves the screen
        // unchanged.
        when (response?.contentIfNotHandled) {
            LAUNCHER_STEP.NOT_SIGNED_IN -> {
                // Shares the logo with the login screen
                navController().navigate(
                    R.id.toLogin,
                    FragmentNavigatorExtras(mLogo to mLogo.transitionName)
                )
            }
            LAUNCHER_STEP.LOADED -> {
                // The launcher activity finishes after it starts the main activity, so it is no
                // longer on the back stack.
                navController().navigate(R.id.toMainActivity)
                requireActivity().finish()
            }
            LAUNCHER_STEP.NETWORK_ERROR -> {
                // Shows the error label and hides the loading animation; nothing here retries.
                mLabel.visibility = View.VISIBLE
                mLoadingView.visibility = View.GONE
            }
            LAUNCHER_STEP.ONBOARDING -> {
                navController().navigate(LauncherFragmentDirections.toOnboarding())
            }
            else -> {}
        }
    }

    fun navController(): NavController = findNavController()

}
