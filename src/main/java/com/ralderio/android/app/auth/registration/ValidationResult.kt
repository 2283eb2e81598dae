/*
 * A two-case result: Success has no payload, and Error holds a value of type A. Each handler runs
 * only on its matching case and returns the same instance, so calls chain.
 */
package com.ralderio.android.app.auth.registration

sealed class ValidationResult<out A> {
    fun onSuccess(f: () -> Unit): ValidationResult<A> {
        if (this is Success)
            f()
        return this
    }

    fun onError(f: (A) -> Unit): ValidationResult<A>{
        if(this is Error){
            f(this.error)
        }
        return this
    }

    object Success: ValidationResult<Nothing>()
    data class Error<out A>(val error: A): ValidationResult<A>()
}
