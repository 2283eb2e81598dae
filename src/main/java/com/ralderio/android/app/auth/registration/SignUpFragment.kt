/*
 * Runs the registration screen: it collects name, date of birth, email, phone and password, and
 * enables the continue button only while the required fields are non-blank. On continue, the
 * values go to the validation view model, which publishes one error observable per field; the
 * fragment shows those errors on the matching EditTexts. Valid input goes to the sign-up view
 * model, whose LiveData drives the loading view, then login and navigation, or an error toast.
 * ButterKnife binds the views in onCreateView, listeners are attached in onViewCreated, and
 * observers are attached in onActivityCreated.
 */
package com.ralderio.android.app.auth.registration

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import androidx.transition.ChangeBounds
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.Event
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.PhoneNumberInputOnFocusChangeListener
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.drawable.BottomBorderDrawable
import com.ralderio.android.net.model.UserToken
import com.ralderio.android.trimmedText
import com.ralderio.android.dismissKeyboard
import com.ralderio.android.utils.StringUtils
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The fragment is itself the TextWatcher for six of the fields, and only afterTextChanged does any
 * work.
 */
class SignUpFragment : Fragment(), Injectable, TextWatcher {

    @BindView(R.id.first_name)
    internal lateinit var mFirstName: EditText

    @BindView(R.id.last_name)
    internal lateinit var mLastName: EditText

    @BindView(R.id.dob)
    internal lateinit var mDob: EditText

    @BindView(R.id.email)
    internal lateinit var mEmail: EditText

    @BindView(R.id.phone)
    internal lateinit var mPhone: EditText

    @BindView(R.id.password)
    internal lateinit var mPassword: EditText

    @BindView(R.id.confirm_password)
    internal lateinit var mConfirmPassword: EditText

    @BindView(R.id.sign_up_continue)
    internal lateinit var mSignUp: Button

    @BindView(R.id.loading_view)
    internal lateinit var mLoadingView: LoadingView

    @BindView(R.id.sign_up_card)
    internal lateinit var mSignUpCard: View

    @BindView(R.id.logo)
    internal lateinit var mLogo: ImageView

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private lateinit var mUnbinder: Unbinder

    /**
     * Built by the injected factory, so it can be resolved only after injection has set
     * viewModelFactory; the validation model below uses the default factory.
     */
    private val signUpViewModel: SignUpViewModel by viewModels { viewModelFactory }
    private val signUpValidationViewModel: SignUpValidationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared element transition used when entering this screen.
        sharedElementEnterTransition = ChangeBounds().apply {
            interpolator = DecelerateInterpolator()
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sign_up, container, false)
        // Tapping any blank part of the layout hides the soft keyboard.
        view.setOnClickListener { it.dismissKeyboard() }
        // Binding must happen here, before onViewCreated touches the lateinit fields; the unbinder
        // is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The date of birth field is left out here, so it never affects the continue button and
        // stays optional.
        listOf(mFirstName, mLastName, mEmail, mPhone, mPassword, mConfirmPassword).forEach {
            it.addTextChangedListener(this)
        }
        listOf(mFirstName, mLastName, mDob, mEmail, mPhone, mPassword, mConfirmPassword).forEach {
            it.background = BottomBorderDrawable()
        }
        mDob.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onDobEditTextFocusChange(hasFocus)
        }

        mPhone.onFocusChangeListener = PhoneNumberInputOnFocusChangeListener()
        mPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Sets the initial button state before the user types anything.
        checkEmptyInputs()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
        // response never touches unbound views.
        signUpViewModel.signUpResponseLiveData.observe(viewLifecycleOwner) { onSignUpResponse(it) }
        // Pairs each field with its error stream; an event that has already been handled is
        // skipped, success clears the field's error, and an error sets a message from its string
        // resource id.
        mapOf(mFirstName to signUpValidationViewModel.firstNameErrorObservable,
            mLastName to signUpValidationViewModel.lastNameErrorObservable,
            mDob to signUpValidationViewModel.dobErrorObservable,
            mEmail to signUpValidationViewModel.emailErrorObservable,
            mPhone to signUpValidationViewModel.phoneErrorObservable,
            mPassword to signUpValidationViewModel.passwordErrorObservable,
            mConfirmPassword to signUpValidationViewModel.passwordConfirmationErrorObservable)
            .forEach { (editText, observer) ->
                observer.observe(viewLifecycleOwner) { errorEvent ->
                    errorEvent?.contentIfNotHandled?.let { result ->
                        result.onSuccess {
                            editText.error = null
                        }?.onError { errorResId ->
                            editText.error = getString(errorResId)
                        }
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Intentional
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Intentional
    }

    /**
     * Any edit in a watched field re-evaluates whether the continue button is enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        checkEmptyInputs()
    }

    @OnClick(R.id.cancel)
    internal fun onClickCancel() {
        navController().navigateUp()
    }

    @OnClick(R.id.sign_up_continue)
    internal fun onClickContinue() {
        val firstName = mFirstName.trimmedText()
        val lastName = mLastName.trimmedText()
        // A blank date of birth becomes "1900-01-01", and that value is both validated and sent to
        // signUp.
        val dateOfBirth = mDob.trimmedText().ifBlank { "1900-01-01" }
        val email = mEmail.trimmedText()
        val phoneNumber = mPhone.trimmedText()
        val password = mPassword.trimmedText()
        val confirmPassword = mConfirmPassword.trimmedText()

        // On failure only a generic toast is shown here; the per-field messages arrive through the
        // observers set up in onActivityCreated.
        if (!signUpValidationViewModel.validateSignUpInfo(
                firstName,
                lastName,
                dateOfBirth,
                email,
                phoneNumber,
                password,
                confirmPassword
            )
        ) {
            ToastHelper.show(requireActivity(), R.string.toast_sign_up_input_error)
            return
        }

        // The formatted number, not the raw field text, is what gets sent; the call runs only
        // after validation has passed.
        val formattedPhoneNumber = StringUtils.getFormattedPhoneNumber(phoneNumber)!!

        // The argument order differs from the field order, with email and password coming before
        // the date of birth.
        signUpViewModel.signUp(firstName, lastName, email, password, dateOfBirth, formattedPhoneNumber)
    }

    private fun checkEmptyInputs() {
        // Trimming first means whitespace-only input counts as empty and keeps the button
        // disabled.
        mSignUp.isEnabled = listOf(mFirstName, mLastName, mEmail, mPhone, mPassword, mConfirmPassword)
            .map { it.trimmedText() }
            .all { it.isNotBlank() }
    }

    /**
     * Focus on the read-as-picker field opens the date dialog instead of letting the user type.
     */
    private fun onDobEditTextFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            // Clearing the focus below calls this handler again, so losing focus is ignored.
            return
        }

        pickDateOfBirth()

        // Posting defers the work until the current focus change has finished, so the keyboard can
        // be hidden and the focus cleared.
        mDob.post {
            // Hide the keyboard that pops up when the field gets focus
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(mDob.windowToken, 0)
            // Clear the focus back so that focusing the field again opens the picker.
            mDob.clearFocus()
        }
    }

    private fun pickDateOfBirth() {
        // The dialog opens on 1 January 1990; DatePickerDialog months are zero-based, so
        // Calendar.JANUARY is 0.
        val dialog = DatePickerDialog(
            requireActivity(), ::onDobDatePicked,
            1990, Calendar.JANUARY, 1
        )
        val today = System.currentTimeMillis()
        // The latest selectable date is now minus 1825 days, which ignores leap days, so the
        // cutoff falls a day or two short of five calendar years.
        dialog.datePicker.maxDate = today - FIVE_YEARS
        dialog.show()
    }

    private fun onDobDatePicked(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Month constants are zero-indexed - 0 is January
        val formatDateOfBirth = "%04d-%02d-%02d".format(Locale.US, year, month + 1, dayOfMonth)

        // mDob has no TextWatcher from this class, so setting the date does not re-run
        // checkEmptyInputs.
        mDob.setText(formatDateOfBirth)
    }

    private fun onSignUpResponse(userTokenEvent: Event<NetworkBoundResource<UserToken>?>?) {
        // The loading view is shown only in the loading state and hidden in every other state; a
        // success with null data is ignored.
        userTokenEvent?.contentIfNotHandled?.let { signUpResource ->
            if (signUpResource.isLoading) {
                mLoadingView.show()
            } else {
                mLoadingView.hide()
            }
            if (signUpResource.isSuccess) {
                signUpResource.data?.let(::onSignUpSuccess)
            }
            if (signUpResource.hasError()) {
                onSignUpFailed(signUpResource.message)
            }
        }
    }

    private fun onSignUpSuccess(userToken: UserToken) {
        // The session is stored before the verified flag is checked, so a verified token is logged
        // in and then throws.
        User.login(requireActivity(), userToken.username, userToken.token, userToken.userId.toString(), userToken.verified)
        if (userToken.verified) {
            throw RuntimeException("User who just signed up should not be verified")
        }

        // Passes the phone number from the server response to the next screen and shares the logo
        // and card views by their transition names.
        navController().navigate(
            SignUpFragmentDirections.actionSignUpFragmentToInputPhoneNumber(userToken.phone),
            FragmentNavigatorExtras(
                mLogo to mLogo.transitionName,
                mSignUpCard to mSignUpCard.transitionName
            )
        )
    }

    private fun onSignUpFailed(errorResult: String?) {
        // The server message is matched by case-insensitive substring, so "Error: email has
        // already been taken" maps to the email-in-use toast, while a null message or an unmatched
        // message gets the generic failure toast.
        val errorMessage = if (errorResult == null) {
            R.string.toast_sign_up_error_failed
        } else if (errorResult.contains("Email has already been taken", ignoreCase = true)) {
            R.string.toast_sign_up_error_email_used
        } else if (errorResult.contains("Sms has already been taken", ignoreCase = true)) {
            R.string.toast_sign_up_error_phone_used
        } else {
            R.string.toast_sign_up_error_failed
        }

        ToastHelper.show(requireActivity(), errorMessage)
    }

    fun navController(): NavController {
        return findNavController()
    }

    companion object {
        /**
         * 5 × 365 days = 1825 days = 157,680,000,000 ms.
         */
        val FIVE_YEARS = TimeUnit.DAYS.toMillis(5 * 365)
    }
}
