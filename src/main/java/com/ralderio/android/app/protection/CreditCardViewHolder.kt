/*
 * Shows one payment card's brand icon, masked number and expiry in a card view. While the list
 * scrolls, a caller can fade the card's background and shrink the whole item. The constructor
 * binds the child views and installs the background drawable that setBackgroundAlpha later
 * changes. create inflates the layout and wraps it in a holder.
 */
package com.ralderio.android.app.protection

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.protection.payment.PaymentSource

class CreditCardViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {

  @BindView(R.id.credit_card_background)
  internal lateinit var mBackground : View

  @BindView(R.id.credit_card_brand)
  internal lateinit var mBrand : ImageView

  @BindView(R.id.cardNumber)
  internal lateinit var mCardNumber : TextView

  @BindView(R.id.expiry)
  internal lateinit var mExpiry : TextView

  @BindView(R.id.credit_card_holder)
  internal lateinit var mCardHolder : TextView

  private var mCreditCard: PaymentSource? = null
  private val mBackgroundDrawable : Drawable

  /**
   * ButterKnife.bind must run first, because mBackground is a lateinit field that only the binding
   * assigns, and reading it earlier throws. The !! throws if the drawable resource can't be
   * loaded.
   */
  init {
    ButterKnife.bind(this, itemView)
    val drawable = ContextCompat.getDrawable(itemView.context,
        R.drawable.button_credit_card)!!
    mBackground.background = drawable
    mBackgroundDrawable = drawable
  }

  internal fun setBackgroundAlpha(backgroundAlpha: Float) {
    // Converts 0..1 to the drawable's 0..255 alpha, truncating; for example, 0.5 gives 127.
    mBackgroundDrawable.alpha = (backgroundAlpha * 255).toInt()
    mBackgroundDrawable.invalidateSelf()
  }

  internal fun setScale(scale: Float) {
    // Maps 0..1 onto a scale of 0.95..1
    val scaleFinal = scale * 0.05f + 0.95f

    // For example, a scale of 0.5 gives 0.975 on both axes.
    itemView.scaleX = scaleFinal
    itemView.scaleY = scaleFinal
  }

  internal fun setCreditCard(creditCard: PaymentSource) {
    mCreditCard = creditCard
    val card = creditCard.card
    // A brand other than these three strings leaves the icon and the number as they were last set,
    // which on a reused holder are the previous card's.
    when (card.brand) {
      "mastercard" -> mBrand.setImageResource(R.drawable.ic_master_card)
      "amex" -> mBrand.setImageResource(R.drawable.ic_american_express)
      "visa" -> mBrand.setImageResource(R.drawable.ic_icon_visa)
    }

    when (card.brand) {
      "mastercard" -> mCardNumber.text = itemView.context.getString(R.string.credit_card_number_mastercard_format, card.last4)
      "amex" -> mCardNumber.text = itemView.context.getString(R.string.credit_card_number_amex_format, card.last4)
      "visa" -> mCardNumber.text = itemView.context.getString(R.string.credit_card_number_visa_format, card.last4)
    }

    // The year is reduced modulo 100, so 2027 is shown as 27.
    mExpiry.text = itemView.context.getString(R.string.credit_card_expiry,
        card.expMonth,
        card.expYear % 100) // two-digit year
  }

  companion object {
    fun create(parent: ViewGroup): CreditCardViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_credit_card, parent, false)
      return CreditCardViewHolder(view)
    }
  }
}
