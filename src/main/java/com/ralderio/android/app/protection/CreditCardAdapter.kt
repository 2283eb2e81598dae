/*
 * Binds a list of payment sources to card view holders as an endlessly repeating carousel.
 */
package com.ralderio.android.app.protection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.protection.payment.PaymentSource

class CreditCardAdapter
constructor() : RecyclerView.Adapter<CreditCardViewHolder>() {

  private val mPaymentSources = mutableListOf<PaymentSource>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CreditCardViewHolder.create(parent)

  // Reporting Int.MAX_VALUE lets the list scroll as if it were infinite. Positions wrap with
  // modulo, so with 3 cards, position 7 shows card 1.
  override fun getItemCount() = if (mPaymentSources.isEmpty()) 0 else Int.MAX_VALUE

  override fun onBindViewHolder(
    holder: CreditCardViewHolder,
    position: Int
  ) = holder.setCreditCard(mPaymentSources[position % mPaymentSources.size])

  // Throws ArithmeticException when the list is empty, since its size is zero.
  fun getCreditCardAt(position: Int) = mPaymentSources[position % mPaymentSources.size]

  fun setCreditCards(
    creditCards: List<PaymentSource>
  ) {
    mPaymentSources.clear()
    mPaymentSources.addAll(creditCards)
    notifyDataSetChanged()
  }
}
