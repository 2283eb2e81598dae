/*
 * Holds a user code's first name, last name and code as typed, built directly or copied from a
 * UserCode. validate records a string resource id per failing field, keyed by field name, and
 * reports whether no errors were recorded.
 */
package com.ralderio.android.app.device

import com.ralderio.android.R
import com.ralderio.android.net.model.UserCode

import java.util.LinkedHashMap

data class UserCodeEditInput(
        val firstName: String,
        val lastName: String,
        val code: String
) {
    /**
     * Being a body property, equals, hashCode and copy ignore it.
     */
    val errors: Map<String, Int> = LinkedHashMap()

    companion object {
        fun createFromUserCode(userCode: UserCode): UserCodeEditInput {
            return UserCodeEditInput(userCode.firstname, userCode.lastname, userCode.code)
        }
    }

    fun validate(): Boolean {
        val errors = this.errors as MutableMap<String, Int>
        // The code must be a number from 1 to 40
        if (code.isBlank()) {
            errors["code"] = R.string.user_code_error_invalid_code
        } else {
            // "5" passes, "0" or "41" fail the range, and "4a" or " 7" give null.
            val codeInt = code.toIntOrNull()
            if (codeInt != null) {
                if (codeInt !in 1..40) {
                    errors["code"] = R.string.user_code_error_invalid_code
                }
            } else {
                errors["code"] = R.string.user_code_error_invalid_code
            }
        }

        if (firstName.isBlank()) {
            errors["firstname"] = R.string.user_code_error_empty_firstname
        }

        if (lastName.isBlank()) {
            errors["lastname"] = R.string.user_code_error_empty_lastname
        }

        return this.errors.isEmpty()
    }

}
