/*
 * A dialog that checks the six-digit code sent to a phone number and offers to resend it. The
 * phone number comes in navigation args, which are saved and restored across recreation. Verify
 * calls the view model to check the code, updates the user's phone, then navigates on. The
 * send-again link is disabled by a 120-second countdown that starts when the view is created and
 * again after each successful resend.
 */
package com.ralderio.android.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.android.material.textfield.TextInputLayout
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.trimmedText
import com.ralderio.android.widget.LoadingView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay

class PhoneVerificationFragment : DialogFragment(), Injectable {

    private lateinit var mUnbinder: Unbinder

    @BindView(R.id.verification_code_frame)
    internal lateinit var mVerificationCodeFrame: TextInputLayout

    @BindView(R.id.verification_code)
    internal lateinit var mVerificationCode: EditText

    @BindView(R.id.send_again)
    internal lateinit var mSendAgain: TextView

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    private lateinit var mArgs: PhoneVerificationFragmentArgs

    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first use, so the injected factory must be set before any click handler
     * runs.
     */
    private val mPhoneVerificationViewModel: PhoneVerificationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_phone_verification, container, false)
        mUnbinder = ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resend link starts disabled; the user must wait out the countdown before requesting
        // another code.
        countDown()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state wins over the original arguments, since onSaveInstanceState writes the same
        // args bundle back.
        mArgs = PhoneVerificationFragmentArgs.fromBundle(savedInstanceState ?: requireArguments())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view bindings so the fields no longer refer to the destroyed view.
        mUnbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(mArgs.toBundle())
    }

    @OnClick(R.id.back)
    internal fun onBackClicked() {
        navController().navigateUp()
    }

    @OnClick(R.id.verify)
    internal fun onVerifyClicked() {
        val code = mVerificationCode.trimmedText()

        // The check runs on the trimmed text, so "123456" with spaces around it still counts as
        // six characters.
        if (code.length != 6) {
            mVerificationCodeFrame.error = getString(R.string.enter_verification_code)
            return
        } else
            mVerificationCodeFrame.error = null

        // Bound to the view's lifecycle: the work pauses while the view is stopped and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                mPhoneVerificationViewModel.verify(code)
                // Runs only if verify returned without throwing; a rejected code skips both the
                // phone update and the navigation.
                mPhoneVerificationViewModel.updateUserPhone(mArgs.phone)
                navController().navigate(PhoneVerificationFragmentDirections.phoneVerified())
            } catch (ex: HUB6APIRequestException) {
                // Only this exception type is turned into the wrong-code error; any other
                // exception is not caught here.
                mVerificationCodeFrame.error = getString(R.string.wrong_code)
            } finally {
                mLoading.hide()
            }
        }
    }

    @OnClick(R.id.send_again)
    internal fun onSendAgainClicked() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                mPhoneVerificationViewModel.requestCode(mArgs.phone)
                // The countdown restarts only after the code request succeeds.
                countDown()
            } catch (ex: HUB6APIRequestException) {
                // A failed request is ignored
            } finally {
                mLoading.hide()
            }
        }
    }

    private fun countDown() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mSendAgain.isEnabled = false
            val step = 1
            val max = 120
            // With max = 120, the first pass waits one second and shows 119; the last pass shows
            // 0, and then the link is re-enabled.
            for (i in 1..max) {
                delay(TimeUnit.SECONDS.toMillis(step.toLong()))
                mSendAgain.text = getString(R.string.send_again_in_seconds, max - i)
            }
            mSendAgain.text = getString(R.string.send_again)
            mSendAgain.isEnabled = true
        }
    }

    fun navController(): NavController {
        return findNavController()
    }

}
