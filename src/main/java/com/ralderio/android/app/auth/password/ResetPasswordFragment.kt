/*
 * Shows a password reset screen. Tapping the reset button trims and validates the email, then
 * passes it to ResetPasswordViewModel. The fragment observes that view model's response LiveData
 * to show or hide a loading view and to toast the outcome. Success navigates up. An invalid email
 * gets the same failure toast as a failed request and never reaches the view model. Views are
 * bound with ButterKnife in onCreateView and unbound in onDestroyView, so the view fields are only
 * usable between those two calls.
 */
package com.ralderio.android.app.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.Event
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.StringUtils
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class ResetPasswordFragment :
    Fragment(),
    Injectable {

    /**
     * The factory lambda runs lazily on first access, which happens in onActivityCreated or on a
     * click. By then viewModelFactory must already be injected, or the lateinit read throws.
     */
    private val mResetPasswordViewModel: ResetPasswordViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.email)
    internal lateinit var mEmail: EditText

    @BindView(R.id.loading_view)
    internal lateinit var mLoadingView: LoadingView

    private lateinit var mUnbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The shared-element enter animation changes bounds with decelerating motion over the
        // platform's long animation duration.
        val changeBoundsTransition = ChangeBounds().apply {
            setInterpolator(DecelerateInterpolator())
            setDuration(resources.getInteger(android.R.integer.config_longAnimTime).toLong())
        }
        sharedElementEnterTransition = changeBoundsTransition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val argumentResults = inflater.inflate(R.layout.fragment_reset_password, container, false)
        // The Unbinder is kept so onDestroyView can release the bound views once the fragment's
        // view is gone.
        mUnbinder = ButterKnife.bind(this, argumentResults)
        return argumentResults
    }

    /**
     * The cast is nullable, so when no enter transition is set nothing happens; otherwise the logo
     * is left out of it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (enterTransition as Transition?)?.excludeTarget(R.id.logo, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so it is
        // removed when the view is destroyed.
        mResetPasswordViewModel.resetPasswordResponse.observe(
            viewLifecycleOwner,
            Observer {
                onResetPasswordResponse(it)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    @OnClick(R.id.password_reset_button)
    internal fun onForgetPasswordClicked() {
        // takeIf yields null for an invalid address, which skips the view model call and falls
        // through to the failure toast. A valid address passes through also unchanged, so the
        // elvis branch is not reached.
        mEmail.trimmedText()
            .takeIf { StringUtils.isValidEmailAddress(it) }
            ?.also {
                mResetPasswordViewModel.resetPassword(it)
            }
            ?: run {
                onResetPasswordFailed()
            }
    }

    private fun onResetPasswordResponse(response: Event<NetworkResource>?) {
        // A null response or a null contentIfNotHandled leaves the UI untouched.
        response?.contentIfNotHandled?.let { resource ->
            if (resource.isLoading) {
                mLoadingView.show()
            } else {
                mLoadingView.hide()
            }
            // Success is checked before error. A resource that is neither, such as a loading one,
            // only updates the loading view.
            if (resource.isSuccess) {
                onResetPasswordSuccess()
            } else if (resource.hasError()) {
                onResetPasswordFailed()
            }
        }
    }

    private fun onResetPasswordSuccess() {
        ToastHelper.show(requireActivity(), R.string.toast_password_reset_success)
        navController().navigateUp()
    }

    private fun onResetPasswordFailed() {
        ToastHelper.show(requireActivity(), R.string.toast_password_reset_failed)
    }

    fun navController(): NavController = findNavController()
}
