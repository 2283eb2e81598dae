/*
 * Lets the user enter a new phone number, request a verification code for it, and then move to the
 * verify screen. ButterKnife fills the bound view fields in onCreateView and clears them in
 * onDestroyView, so they may only be used between those two calls. onUpdateClicked normalises the
 * input with StringUtils and shows an inline error if the result is empty. Otherwise it runs the
 * request in a view-scoped coroutine while the loading view is shown, and on success navigates
 * with the formatted number.
 */
package com.ralderio.android.app.account

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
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
import com.ralderio.android.PhoneNumberInputOnFocusChangeListener
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.StringUtils
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class ChangePhoneFragment : DialogFragment(),
    Injectable {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access through viewModelFactory, so it must not be touched before
     * injection has set that field.
     */
    private val mChangePhoneViewModel by viewModels<ChangePhoneViewModel> { viewModelFactory }

    private lateinit var mUnbinder: Unbinder
    @BindView(R.id.phone_frame)
    internal lateinit var mPhoneFrame: TextInputLayout
    @BindView(R.id.phone)
    internal lateinit var mPhone: EditText

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style with a transparent theme leaves the inflated layout to draw the
        // whole dialog.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_change_phone, container, false)
        // The @BindView fields are set here; reading them before this call throws an uninitialized
        // lateinit error.
        mUnbinder = ButterKnife.bind(this, view)
        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, so the input stays
        // visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taps on the root view that no child handles close the dialog the same way as the back
        // button.
        view.setOnClickListener { onBackClicked() }

        mPhone.onFocusChangeListener = PhoneNumberInputOnFocusChangeListener()
        mPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After unbind the view fields must not be used; a new ButterKnife.bind runs if the view
        // is recreated.
        mUnbinder.unbind()
    }

    @OnClick(R.id.change_phone_back)
    internal fun onBackClicked() {
        navController().navigateUp()
    }

    @OnClick(R.id.update)
    internal fun onUpdateClicked() {

        // A null result from the formatter becomes "", so unparsable input falls into the blank
        // branch below.
        val formattedPhoneNumber = StringUtils.getFormattedPhoneNumber(mPhone.trimmedText()) ?: ""
        if (formattedPhoneNumber.isBlank()) {
            mPhoneFrame.error = getString(R.string.toast_change_phone_failed_bad_number)
            return
        } else {
            mPhoneFrame.error = null
        }
        // The coroutine is tied to the view's lifecycle: it runs only while at least STARTED and
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                mChangePhoneViewModel.requestCode(formattedPhoneNumber)
                // Reached only if requestCode returns without throwing; the formatted number is
                // passed on as the navigation argument.
                navController().navigate(
                    ChangePhoneFragmentDirections.toVerifyPhone(formattedPhoneNumber)
                )
            } catch (error: HUB6APIRequestException) {
                // Only HUB6APIRequestException is handled here; other exceptions from the request
                // or navigation are not caught.
                ToastHelper.show(
                    requireContext(),
                    R.string.phone_verification_request_error
                )
            } finally {
                // Runs on success, on the handled error and on cancellation, so the loading view
                // is always hidden.
                mLoading.hide()
            }
        }
    }

    fun navController(): NavController = findNavController()
}
