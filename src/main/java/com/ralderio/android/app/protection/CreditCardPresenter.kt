/*
 * Reads the card holder, number, expiry and CVV fields into a Stripe Card, resolving each view
 * lazily through its supplier on first access. Fields are checked in order, and the first blank or
 * invalid one returns null without the rest being inspected.
 */
package com.ralderio.android.app.protection

import android.widget.EditText
import com.ralderio.android.R
import com.ralderio.android.nonBlankText
import com.ralderio.android.setError
import com.stripe.android.model.Card

class CreditCardPresenter(
  cardHolder: () -> EditText,
  cardNumber: () -> EditText,
  expiry: () -> ExpiryDateEditText,
  cvv: () -> EditText
) {
  private val mCardHolder by lazy(cardHolder)
  private val mCardNumber by lazy(cardNumber)
  private val mExpiry by lazy(expiry)
  private val mCVV by lazy(cvv)

  val card: Card? get() {
    val name = mCardHolder.nonBlankText { R.string.card_holder_name_empty } ?: return null
    val number = mCardNumber.nonBlankText { R.string.card_number_error } ?: return null
    val (month, year) = mExpiry.validDateFields ?: return null
    val cvc = mCVV.nonBlankText { R.string.cvv_empty } ?: return null

    val card = Card.Builder(
        number,
        month,
        year,
        cvc
    )
        .name(name)
        .build()

    // Each field's error is set or cleared from Stripe's own checks, so all three are refreshed
    // even when only one fails.
    mCardNumber.setError(if (card.validateNumber()) null else R.string.card_number_error)
    mExpiry.setError(if (card.validateExpiryDate()) null else R.string.invalid_expiry)
    mCVV.setError(if (card.validateCVC()) null else R.string.invalid_cvv)
    return if (card.validateCard()) {
      card
    } else {
      null
    }
  }
}
