/*
 * Creates an AddressPresenter and registers it on this owner's lifecycle, so its onCreate wiring
 * runs at ON_CREATE, or right away if the owner is already past that state.
 */
@file:JvmName("AddressPresenterKt")

package com.ralderio.android.app.address

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.ralderio.android.widget.ClickToSelectEditText

fun LifecycleOwner.createAddressPresenter(
  addressLine1: () -> EditText,
  addressLine2: () -> EditText,
  city: () -> EditText,
  province: () -> ClickToSelectEditText,
  postalCode: () -> EditText,
  country: () -> ClickToSelectEditText,
  selectCountry: (String) -> Unit
): AddressPresenter =
    AddressPresenter(
        addressLine1, addressLine2,
        city, province,
        postalCode, country,
        selectCountry
    ).also { lifecycle.addObserver(it) }
