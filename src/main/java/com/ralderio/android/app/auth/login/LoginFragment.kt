/*
 * Runs the login screen: sign-in checks the typed user name and password, then passes them to
 * LoginViewModel, whose loginResponse the fragment observes. Each response event is handled once.
 * It toggles the loading view, and on success it stores the session through User.login and saves
 * the user's language. It then opens the main activity, or routes to phone number entry when the
 * account is unverified. Sign-up and reset navigate with the logo and login card as shared
 * elements, whose enter animation is set in onCreate. Views are bound in onCreateView and released
 * in onDestroyView.
 */
package com.ralderio.android.app.auth.login

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.ralderio.android.Event
import com.ralderio.android.LoginFlowDirections
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.UserToken
import com.ralderio.android.navigate
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.LocaleHelper
import com.ralderio.android.utils.StringUtils
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView

import javax.inject.Inject

class LoginFragment : Fragment(), Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily through the injected factory, so viewModelFactory must be
     * injected before loginViewModel is first read.
     */
    private val loginViewModel by viewModels<LoginViewModel> { viewModelFactory }

    @BindView(R.id.logo)
    internal lateinit var mLogo: ImageView

    @BindView(R.id.login_card)
    internal lateinit var mLoginCard: View

    @BindView(R.id.loading_view)
    internal lateinit var mLoadingView: LoadingView

    @BindView(R.id.username)
    internal lateinit var mUserName: EditText

    @BindView(R.id.password)
    internal lateinit var mPassword: EditText

    internal lateinit var mUnbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared elements arriving from the previous screen resize and move with a slowing motion
        // over the system's long animation duration.
        sharedElementEnterTransition = ChangeBounds().apply {
            interpolator = DecelerateInterpolator()
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // The Unbinder is kept so the bound views can be released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so responses
        // never reach unbound views.
        loginViewModel.loginResponse.observe(viewLifecycleOwner, Observer { event ->
            onLoginResponse(event)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    @OnClick(R.id.sign_in)
    internal fun onSignInClick() {
        // accepts an e-mail address as is, otherwise the input must format as a phone number
        val email = mUserName.trimmedText()
            .takeIf(String::isNotBlank)
            ?.takeIf { username ->
                Patterns.EMAIL_ADDRESS.matcher(username).matches()
                        || StringUtils.getFormattedPhoneNumber(username).isNullOrBlank().not()
            }?.let {
                // Reaching this line means one of the two checks passed. When the e-mail pattern
                // fails, the phone formatter must have returned a non-blank value, so the !!
                // holds, and the formatted number is what gets sent.
                if (Patterns.EMAIL_ADDRESS.matcher(it).matches().not()) StringUtils.getFormattedPhoneNumber(it)!! else it
            }
        val password = mPassword.trimmedText().takeIf(String::isNotBlank)

        // Blank input, or a user name that is neither an e-mail address nor a formattable phone
        // number, shows the failure toast without calling the view model.
        if (email == null || password == null) {
            onLoginFailed()
        } else {
            loginViewModel.login(email, password)
        }
    }

    @OnClick(R.id.sign_up)
    internal fun onClickSignUp() {
        with(navController()) {
            // This navigates by action id alone, and the transition names pair the logo and card
            // with the destination's shared elements.
            navigate(
                LoginFragmentDirections.toEULA().actionId,
                FragmentNavigatorExtras(
                    mLogo to mLogo.transitionName,
                    mLoginCard to mLoginCard.transitionName
                )
            )
        }
    }

    @OnClick(R.id.reset_password)
    internal fun onClickReset() {
        with(navController()) {
            navigate(
                LoginFragmentDirections.toReset().actionId,
                FragmentNavigatorExtras(
                    mLogo to mLogo.transitionName,
                    mLoginCard to mLoginCard.transitionName
                )
            )
        }
    }

    private fun onLoginResponse(userTokenEvent: Event<NetworkBoundResource<UserToken>>?) {
        // contentIfNotHandled hands out each event only once, so an event that was already handled
        // is skipped instead of repeating navigation or toasts.
        userTokenEvent?.contentIfNotHandled?.let { userTokenNBR ->
            if (userTokenNBR.isLoading()) {
                mLoadingView.show()
            } else {
                mLoadingView.hide()
            }

            // A success that carries no token is treated as a failed login.
            if (userTokenNBR.isSuccess()) {
                val userToken = userTokenNBR.data
                if (userToken != null) {
                    onLoginSuccess(userToken)
                } else {
                    onLoginFailed()
                }
            }

            // This is checked separately from success, so an error state also shows the failure
            // toast.
            if (userTokenNBR.hasError()) {
                onLoginFailed()
            }
        }
    }

    private fun onLoginSuccess(userToken: UserToken) {
        requireActivity().run {
            // The session is stored from the token, with userId converted to a string.
            User.login(this,
                userToken.username,
                userToken.token,
                userToken.userId.toString(),
                userToken.verified
            )
        }

        // Falls back to English when the returned language code matches no known Language.
        LocaleHelper.saveLocale(requireActivity(), LocaleHelper.Language.get(userToken.lang) ?: LocaleHelper.Language.ENGLISH)

        // A null verified flag counts as unverified. Verified users leave the auth flow, and
        // finishing the activity keeps Back from returning to login.
        if (userToken.verified ?: false) {
            navController().navigate(R.id.toMainActivity)
            requireActivity().finish()
        } else {
            with(navController()) {
                // Unverified users go on to phone number entry with the account's phone passed
                // along, keeping the same shared-element transition.
                navigate(
                    LoginFlowDirections.toPhoneNumber(userToken.phone),
                    FragmentNavigatorExtras(
                        mLogo to mLogo.transitionName,
                        mLoginCard to mLoginCard.transitionName
                    )
                )
            }
        }
    }

    fun navController(): NavController {
        return findNavController()
    }

    private fun onLoginFailed() {
        ToastHelper.show(requireActivity(), R.string.toast_login_failed)
    }
}
