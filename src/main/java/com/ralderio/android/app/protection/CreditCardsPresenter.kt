/*
 * Drives a horizontal, snapping list of payment cards from Observer updates and reports which card
 * is snapped. onCreate must run before creditCardsObserver receives data or card is read, since
 * both use lateinit fields that onCreate assigns. The RecyclerView must already have a layout
 * manager by then.
 */
package com.ralderio.android.app.protection

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.app.protection.payment.PaymentSource

class CreditCardsPresenter(creditCards: () -> RecyclerView, pleaseAddNewCard: () -> TextView) :
		LifecycleObserver {

	/**
	 * The view suppliers run on first access, which is in onCreate.
	 */
	private val mCreditCards by lazy(creditCards)
	private val mPleaseAddNewCard by lazy(pleaseAddNewCard)

	private lateinit var mSnapHelper : LinearSnapHelper

	private lateinit var mCreditCardsAdapter : CreditCardAdapter

	val creditCardsObserver = object : Observer<List<PaymentSource>> {
		override fun onChanged(t: List<PaymentSource>?) {
			if (t != null) {
				mCreditCardsAdapter.setCreditCards(t)

				// A null list changes nothing, and an empty one shows the prompt to add a card.
				mPleaseAddNewCard.visibility = if (t.isEmpty()) View.VISIBLE else View.GONE
			}
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate() {
		mSnapHelper = LinearSnapHelper().apply {
			attachToRecyclerView(mCreditCards)
		}

		val layoutManager = requireNotNull(mCreditCards.layoutManager)
		val helper = OrientationHelper.createHorizontalHelper(layoutManager)

		val adapterInternal = CreditCardAdapter()
		mCreditCards.adapter = adapterInternal

		adapterInternal.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			override fun onChanged() {
				val size = adapterInternal.itemCount
				if (size > 0) {
					// Jumps to position Int.MAX_VALUE / 2 (1073741823) whenever the data changes.
					// It then scrolls one pixel so that scroll callbacks, including the attached
					// listener, run.
					mCreditCards.scrollToPosition(Int.MAX_VALUE / 2)
					mCreditCards.smoothScrollBy(1, 0)
				}
			}
		})

		mCreditCards.addOnScrollListener(ChooseCreditCardScrollListener(mSnapHelper,
				helper))
		mCreditCardsAdapter = adapterInternal
	}

	val card: PaymentSource? get() {
		val view = mSnapHelper.findSnapView(mCreditCards.layoutManager)
		if (view != null) {
			val viewHolder = mCreditCards.findContainingViewHolder(view)
			if (viewHolder != null) {
				return mCreditCardsAdapter.getCreditCardAt(viewHolder.adapterPosition)
			}
		}
		return null
	}
}
