/*
 * Creates a CreditCardsPresenter and registers it on the owner's lifecycle, which calls its
 * onCreate, immediately if the owner is already created.
 */
@file:JvmName("CreditCardsPresenterKt")

package com.ralderio.android.app.protection

import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

fun LifecycleOwner.createCreditCardsPresenter(creditCards: () -> RecyclerView, pleaseAddNewCard: () -> TextView) : CreditCardsPresenter {
	val presenter = CreditCardsPresenter(creditCards, pleaseAddNewCard)
	lifecycle.addObserver(presenter)
	return presenter
}
