/*
 * Runs the phone verification screen, where the user enters the code sent to their phone or asks
 * for a new one. Views are bound with ButterKnife when the layout is inflated, and the arguments
 * are read once the activity exists. A countdown then keeps the send-again control disabled for
 * two minutes. Both requesting and verifying run in coroutines tied to the view lifecycle, with
 * the loading view shown around each call. mArgs must be set in onActivityCreated before any click
 * or state save reads it.
 */
package com.ralderio.android.app.auth.registration

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import androidx.transition.Visibility

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.account.PhoneVerificationViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class UserVerificationFragment : Fragment(), Injectable {
    companion object {
        /**
         * 120 seconds in milliseconds; countDown divides by 1000 to get 120 one-second ticks.
         */
        private val COUNT_DOWN_DURATION = TimeUnit.SECONDS.toMillis(120)

        /**
         * onVerifyClick only submits input of exactly this length.
         */
        const val VERIFICATION_CODE_LENGTH = 6
    }

    /**
     * Read by onSaveInstanceState and onSendAgainClick, so using either before onActivityCreated
     * would throw.
     */
    private lateinit var mArgs: UserVerificationFragmentArgs

    private lateinit var mUnbinder: Unbinder

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private val mPhoneVerificationViewModel by viewModels<PhoneVerificationViewModel> { viewModelFactory }

    @BindView(R.id.logo) internal lateinit var mLogo: ImageView
    @BindView(R.id.user_verification_phone_number) internal lateinit var mPhone: TextView
    @BindView(R.id.verification_code_input) internal lateinit var mVerificationCodeInput: EditText
    @BindView(R.id.user_verification_card) internal lateinit var mVerificationCard: View
    @BindView(R.id.loading_view) internal lateinit var mLoadingView: LoadingView
    @BindView(R.id.user_verification_send_again) internal lateinit var mSendAgain: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_verification, container, false).apply {
            // The returned Unbinder is released in onDestroyView.
            mUnbinder = ButterKnife.bind(this@UserVerificationFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val transitionSet = TransitionSet().apply {
            interpolator = DecelerateInterpolator()
        }
        val transitions: List<Visibility> = listOf(Slide(Gravity.END), Fade(Fade.IN))
        // Slide and Fade target the same three views and are added to one set, so they run
        // together with the shared decelerate interpolator.
        transitions.forEach {
            it.addTarget(mVerificationCard)
            it.addTarget(R.id.re_enter_phone_number_divider)
            it.addTarget(R.id.re_enter_phone_number)

            transitionSet.addTransition(it)
        }

        enterTransition = transitionSet

        mPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A saved state is checked first because onSaveInstanceState copies the args into it, so a
        // recreated fragment gets the same phone back.
        val args = UserVerificationFragmentArgs.fromBundle(savedInstanceState ?: requireArguments())
        mPhone.text = args.phone
        mArgs = args
        // Runs on every activity creation, so after recreation the timer restarts from the full
        // 120 seconds.
        countDown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(mArgs.toBundle())
    }

    @OnClick(R.id.re_enter_phone_number)
    internal fun onReEnterPhoneNumberClick() {
        navController().navigateUp()
    }

    @OnClick(R.id.user_verification_send_again)
    internal fun onSendAgainClick() {
        // Disabled at once so repeated taps can't send duplicate requests while the call is
        // pending; it is enabled again on failure or when the countdown ends.
        mSendAgain.isEnabled = false
        // Suspends while the fragment is not started and is cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoadingView.show()
                // Only HUB6APIRequestException is caught; any other exception is not handled here,
                // although the loading view is still hidden.
                mPhoneVerificationViewModel.requestCode(mArgs.phone)
                onRequestVerificationCodeSuccess()
            } catch (e: HUB6APIRequestException) {
                onRequestVerificationCodeFailed()
            } finally {
                mLoadingView.hide()
            }
        }
    }

    @OnClick(R.id.user_verification_verify)
    internal fun onVerifyClick() {
        // A five-character entry, for example, fails the check, gives null and goes straight to
        // onVerifyFailed with no network call.
        mVerificationCodeInput.trimmedText().takeIf {
            it.length == VERIFICATION_CODE_LENGTH
        }?.let { verificationCode ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    mLoadingView.show()
                    mPhoneVerificationViewModel.verify(verificationCode)
                    onVerifySuccess()
                } catch (e: HUB6APIRequestException) {
                    onVerifyFailed()
                } finally {
                    mLoadingView.hide()
                }
            }
        } ?: run { onVerifyFailed() }
    }

    private fun onRequestVerificationCodeSuccess() {
        countDown()
    }

    private fun countDown() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mSendAgain.isEnabled = false
            // 120000 / 1000 = 120.
            var timer = COUNT_DOWN_DURATION/1000
            // Each pass waits one second before updating the label, so the label shows 120 first
            // and 1 last, and the old text stays for the first second.
            while (timer > 0 && isActive) {
                delay(1000)
                mSendAgain.text = getString(R.string.phone_verification_count_down, timer)

                timer--
            }
            // Only restores the label and enables the control if the coroutine was not cancelled.
            mSendAgain.takeIf { isActive }?.let {
                it.text = getString(R.string.phone_verification_request)
                it.isEnabled = true
            }
        }
    }

    private fun onRequestVerificationCodeFailed() {
        ToastHelper.show(requireActivity(), R.string.phone_verification_request_error)
        // No countdown is started on failure, so the user can retry at once.
        mSendAgain.isEnabled = true
    }

    private fun onVerifySuccess() {
        requireActivity().apply {
            // Marks the stored user id as verified before moving on to registration complete.
            User.setVerified(this, User.getUserId(application))
        }

        navController().navigate(R.id.toRegistrationComplete)
    }

    private fun onVerifyFailed() {
        ToastHelper.show(requireActivity(), R.string.toast_phone_verification_failed)
    }

    fun navController(): NavController = findNavController()
}
