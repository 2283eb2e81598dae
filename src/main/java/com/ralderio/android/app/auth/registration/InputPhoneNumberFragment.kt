/*
 * Collects a phone number, normalizes it, asks ChangePhoneViewModel to send a verification code to
 * it, and on success navigates to user verification with the normalized number. Views are bound
 * with ButterKnife in onCreateView and unbound in onDestroyView. The arguments are read in
 * onActivityCreated and written back in onSaveInstanceState, so onActivityCreated must run before
 * any state save.
 */
package com.ralderio.android.app.auth.registration

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.CoroutineFragment
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.PhoneNumberInputOnFocusChangeListener
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.account.ChangePhoneViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.StringUtils
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class InputPhoneNumberFragment : CoroutineFragment(), Injectable {
    private lateinit var mUnbinder: Unbinder

    /**
     * Created lazily through the injected viewModelFactory, so injection must finish before first
     * access; that first access is in the send-click handler.
     */
    private val mChangePhoneViewModel: ChangePhoneViewModel by viewModels { viewModelFactory }

    private lateinit var mArgs: InputPhoneNumberFragmentArgs

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.logo)
    internal lateinit var mLogo: ImageView

    @BindView(R.id.phone_number_card)
    internal lateinit var mPhoneNumberCard: View

    @BindView(R.id.verify_your_phone_input)
    internal lateinit var mPhoneNumberInput: EditText

    @BindView(R.id.loading_view)
    internal lateinit var mLoadingView: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The card arrives as a shared element that animates its bounds with a decelerating curve
        // over the platform's long animation time.
        val transition = ChangeBounds()
        transition.interpolator = DecelerateInterpolator()
        transition.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        sharedElementEnterTransition = transition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_phone_number, container, false)
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The formatting watcher reformats the number as the user types, so the raw text can hold
        // separators and is normalized again before sending.
        mPhoneNumberInput.onFocusChangeListener = PhoneNumberInputOnFocusChangeListener()
        mPhoneNumberInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A saved bundle wins over the navigation arguments, because onSaveInstanceState copies
        // mArgs into it; either way the same generated args class parses it.
        val args =
            InputPhoneNumberFragmentArgs.fromBundle(savedInstanceState ?: requireArguments())
        mPhoneNumberInput.setText(args.phone)
        mArgs = args
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(mArgs.toBundle())
    }

    @OnClick(R.id.phone_verification_send)
    internal fun onVerifyPhoneSendClicked() {
        // The trimmed text is normalized, and a null result becomes an empty string, so one blank
        // check rejects both empty input and numbers StringUtils could not format.
        val normalizedNumber =
            StringUtils.getFormattedPhoneNumber(mPhoneNumberInput.trimmedText()).orEmpty()
        if (normalizedNumber.isBlank()) {
            ToastHelper.show(requireActivity(), R.string.toast_change_phone_failed_bad_number)
            return
        }

        // The coroutine is tied to the view lifecycle: it suspends while the view is below STARTED
        // and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoadingView.show()
                // requestCode suspends, and navigation happens only if it returns normally. A
                // HUB6APIRequestException shows a toast and the user stays on this screen; any
                // other exception propagates.
                mChangePhoneViewModel.requestCode(normalizedNumber)
                navController().navigate(
                    InputPhoneNumberFragmentDirections.toUserVerification(
                        normalizedNumber
                    )
                )
            } catch (ex: HUB6APIRequestException) {
                ToastHelper.show(requireActivity(), R.string.phone_verification_request_error)
            } finally {
                // Runs on success, on API error and on cancellation, so the loading view never
                // stays visible after the request ends.
                mLoadingView.hide()
            }
        }
    }

    fun navController(): NavController {
        return findNavController()
    }
}
