/*
 * Validates sign-up form fields and publishes a result for each field to the UI.
 * validateSignUpInfo runs one private check per field. Each check builds a String predicate and
 * passes it to validationFunction. That function evaluates the predicate, posts Success or an
 * Error holding a string resource id to the field's own observable, and returns the boolean. The
 * form is valid only when every check returns true.
 */
package com.ralderio.android.app.auth.registration

import androidx.lifecycle.ViewModel
import com.ralderio.android.Event
import com.ralderio.android.R
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.not
import com.ralderio.android.utils.StringUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SignUpValidationViewModel : ViewModel() {

    /**
     * Each input field has its own observable. Every validateSignUpInfo call gives each one a new
     * Event, whether the field passed or failed.
     */
    val firstNameErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()
    val lastNameErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()
    val dobErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()
    val emailErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()
    val phoneErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()
    val passwordErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()
    val passwordConfirmationErrorObservable = SingleLiveEvent<Event<ValidationResult<Int>>>()

    private fun isValidFirstName(firstName: String): Boolean {
        // The imported not extension produces the (String) -> Boolean predicate that
        // validationFunction runs.
        val isNullOrBlank = StringUtils::isEmptyOrWhiteSpace.not()
        val errorMsg = R.string.sign_up_error_invalid_firstname
        return validationFunction(isNullOrBlank)(firstName, errorMsg, firstNameErrorObservable)
    }

    private fun isValidLastName(lastName: String): Boolean {
        val isNullOrBlank = StringUtils::isEmptyOrWhiteSpace.not()
        val errorMsg = R.string.sign_up_error_invalid_lastname
        return validationFunction(isNullOrBlank)(lastName, errorMsg, lastNameErrorObservable)
    }

    private fun isValidDob(dob: String): Boolean {
        val isNotNullOrBlank = StringUtils::isEmptyOrWhiteSpace.not()
        val isBeforeToday: (String) -> Boolean = ::isDobBeforeToday
        // Because && short-circuits, blank input fails before any parsing is attempted.
        val fullyValidation = { it: String ->
            isNotNullOrBlank(it) &&
                    isBeforeToday(it)
        }


        val errorMsg = R.string.sign_up_error_invalid_dob
        return validationFunction(fullyValidation)(dob, errorMsg, dobErrorObservable)
    }

    private fun isDobBeforeToday(dobStr: String): Boolean {
        return try {
            // A new formatter is built on each call. Text that does not begin with a yyyy-MM-dd
            // date throws ParseException, which yields false.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val dob = sdf.parse(dobStr)
            val today = Calendar.getInstance().time
            // The date is compared with the current instant, not the start of today. "2024-05-10"
            // parses to local midnight, so later that same day it already counts as before today.
            dob.before(today)
        } catch (error: ParseException) {
            false
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return validationFunction {
            // Blank text fails before isValidEmailAddress is called.
            it.isNotBlank() && StringUtils.isValidEmailAddress(it)
        }(email, R.string.sign_up_error_invalid_email, emailErrorObservable)
    }

    private fun isValidPhone(phone: String): Boolean {
        val rule = { it: String ->
            val p = StringUtils.getFormattedPhoneNumber(it)
            p?.isNotBlank() == true
        }
        return validationFunction(rule)(phone, R.string.invalid_phone_number, phoneErrorObservable)
    }

    private fun isValidPassword(password: String): Boolean {
        return validationFunction {
            // Every char counts toward the length, spaces included. With the minimum of 6,
            // "abcdef" passes and "abcde" fails.
            it.isNotBlank() && it.length >= MIN_PASSWORD_LENGTH
        }(password, R.string.sign_up_error_invalid_password,
                passwordErrorObservable)
    }

    private fun isValidPasswordConfirmation(password: String,
                                            passwordConfirmation: String): Boolean {
        return validationFunction {
            // The confirmation is compared with the raw password argument, so a mismatch fails
            // here even when the password itself failed. A blank confirmation always fails.
            it.isNotBlank() && password == it
        }(passwordConfirmation, R.string.sign_up_error_invalid_confirm_password,
                passwordConfirmationErrorObservable)
    }

    // Every check runs (no short-circuit) so each field publishes its own result.
    fun validateSignUpInfo(firstName: String,
                           lastName: String,
                           dob: String,
                           email: String,
                           phone: String,
                           password: String,
                           passwordConfirmation: String): Boolean {
        // The checks run in field order, so the observables are set from first name through to
        // confirmation.
        return isValidFirstName(firstName)
                .and(isValidLastName(lastName))
                .and(isValidDob(dob))
                .and(isValidEmail(email))
                .and(isValidPhone(phone))
                .and(isValidPassword(password))
                .and(isValidPasswordConfirmation(password, passwordConfirmation))
    }

    private fun validationFunction(
            validator: (String) -> Boolean): (String,
                                              Int,
                                              SingleLiveEvent<Event<ValidationResult<Int>>>) -> Boolean {

        // The lambda holds only the validator. The message id and target observable are supplied
        // on each call.
        return { validationText: String,
                 messageId: Int,
                 event: SingleLiveEvent<Event<ValidationResult<Int>>> ->
            val validationResult = validator(validationText)
            val resultValue: ValidationResult<Int> = if (validationResult) ValidationResult.Success
            else ValidationResult.Error(messageId)
            event.value = Event(resultValue)
            validationResult
        }
    }

    companion object {
        /**
         * Only this class can change the value, and no code here does, so the minimum stays 6.
         */
        var MIN_PASSWORD_LENGTH = 6
            private set
    }
}
