/*
 * A full-screen dialog takes the current password and the new password twice, checks them locally,
 * then passes them to ChangePasswordViewModel. ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView. The view model's updatePasswordResponse is observed for the life
 * of the view. It shows or hides the loading view and handles success or error. On success the
 * dialog shows a toast, restarts the app through MainApplication and logs the user out. Tapping
 * the root view navigates up to close the dialog.
 */
package com.ralderio.android.app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.android.material.textfield.TextInputLayout
import com.ralderio.android.Event
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.ToastHelper
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

/**
 * Lower bound on the new password's length, measured on the value from trimmedText: 5 characters
 * fail and 6 pass.
 */
private const val MIN_PASSWORD_LENGTH = 6

class ChangePasswordFragment : DialogFragment(), Injectable {

    @BindView(R.id.current_password_frame)
    internal lateinit var mCurrentPasswordFrame: TextInputLayout

    @BindView(R.id.new_password_frame)
    internal lateinit var mNewPasswordFrame: TextInputLayout

    @BindView(R.id.confirm_password_frame)
    internal lateinit var mConfirmPasswordFrame: TextInputLayout

    @BindView(R.id.change_password_loading)
    internal lateinit var mLoading: LoadingView

    @BindView(R.id.current_password)
    internal lateinit var mCurrentPassword: EditText

    @BindView(R.id.new_password)
    internal lateinit var mNewPassword: EditText

    @BindView(R.id.confirm_password)
    internal lateinit var mConfirmPassword: EditText

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily from the injected factory, so viewModelFactory must be injected before the
     * first access in onActivityCreated.
     */
    private val mChangePasswordViewModel by viewModels<ChangePasswordViewModel> { viewModelFactory }
    private lateinit var mUnbinder: Unbinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style with a transparent theme works with the MATCH_PARENT layout in
        // onResume to make the dialog cover the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        // The bound fields are valid only between this bind and the unbind in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view)
        // Resizes the window when the keyboard opens, so the keyboard does not cover the input
        // fields.
        dialog?.window?.apply { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // clicking the root view closes the dialog
        view.setOnClickListener { navController().navigateUp() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not register a second one.
        mChangePasswordViewModel.updatePasswordResponse.observe(viewLifecycleOwner, Observer {
            onChangePasswordResponse(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to full screen each time the fragment resumes.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUnbinder.unbind()
    }

    @OnClick(R.id.update_password)
    internal fun onUpdateClicked() {
        val currentPassword = mCurrentPassword.trimmedText()
        val newPassword = mNewPassword.trimmedText()
        val newPasswordConfirmation = mConfirmPassword.trimmedText()

        // If any check fails the view model is not called; verifyInputs has already shown the
        // messages on the frames.
        if (!verifyInputs(currentPassword, newPassword, newPasswordConfirmation)) {
            return
        }
        mChangePasswordViewModel.updatePassword(
            currentPassword, newPassword, newPasswordConfirmation
        )
    }

    private fun verifyInputs(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): Boolean {
        // Every check runs, so one tap sets or clears all three frame errors. For example, a blank
        // current password with "abc" as the new password flags both frames. Resetting error to
        // null after each check clears messages left from an earlier attempt.
        var isValid = true
        var error: String? = null

        if (currentPassword.isBlank()) {
            error = getString(R.string.change_password_error_current_password_empty)
            isValid =false
        }
        mCurrentPasswordFrame.error = error
        error = null

        if (newPassword.length < MIN_PASSWORD_LENGTH) {
            error = getString(R.string.sign_up_error_invalid_password)
            isValid = false
        }
        mNewPasswordFrame.error = error
        error = null

        // This is an exact, case-sensitive comparison: "secret1" and "Secret1" fail.
        if (newPassword != newPasswordConfirmation) {
            error = getString(R.string.sign_up_error_invalid_confirm_password)
            isValid = false
        }
        mConfirmPasswordFrame.error = error
        return isValid
    }

    private fun onChangePasswordResponse(response: Event<NetworkResource>?) {
        // Runs only when getContentIfNotHandled returns content. Any state that is not loading
        // hides the loader, and a state that is neither success nor error does nothing more.
        response?.getContentIfNotHandled()?.let {
            if (it.isLoading()) {
                mLoading.show()
            } else {
                mLoading.hide()
            }

            if (it.isSuccess()) {
                onChangePasswordSuccess()
            } else if (it.hasError()) {
                onChangePasswordFailed()
            }
        }
    }

    private fun onChangePasswordSuccess() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the response arrives.
        ToastHelper.show(requireActivity(), R.string.toast_change_password_success)
        MainApplication.restart(requireActivity())
        User.logout(requireActivity())
    }

    private fun onChangePasswordFailed() {
        ToastHelper.show(requireActivity(), R.string.toast_change_password_failed)
    }

    /**
     * Called by the root view's click listener to close the dialog.
     */
    fun navController(): NavController = findNavController()
}
