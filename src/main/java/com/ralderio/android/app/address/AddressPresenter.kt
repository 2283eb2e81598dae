/*
 * Connects six address inputs to country, state and address data and reads them back as a
 * validated Address. onCreate, run on ON_CREATE, chains the keyboard and picker steps from city
 * through province and postal code to country. The observers fill the pickers and the form,
 * setAddress reports the loaded country through selectCountry just as a user pick does, and the
 * address getter checks the fields in form order.
 */
package com.ralderio.android.app.address

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.ralderio.android.R
import com.ralderio.android.filterText
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Country
import com.ralderio.android.net.model.State
import com.ralderio.android.nonBlankText
import com.ralderio.android.showKeyboard
import com.ralderio.android.trimmedText
import com.ralderio.android.utils.StringUtils
import com.ralderio.android.widget.ClickToSelectEditText

/**
 * selectCountry receives the country name on every pick from the country list and on every
 * setAddress call.
 */
class AddressPresenter(
  addressLine1: () -> EditText,
  addressLine2: () -> EditText,
  city: () -> EditText,
  province: () -> ClickToSelectEditText,
  postalCode: () -> EditText,
  country: () -> ClickToSelectEditText,
  private val selectCountry: (String) -> Unit
) : LifecycleObserver {

  /**
   * Each view lambda runs only on the first access to its field, so building the presenter touches
   * no view, and later accesses reuse that same view.
   */
  private val mLine1 by lazy(addressLine1)
  private val mLine2 by lazy(addressLine2)
  private val mCity by lazy(city)
  internal val mProvince by lazy(province)
  private val mPostalCode by lazy(postalCode)
  internal val mCountry by lazy(country)

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {

    // Next in the city field opens the province picker, and returning performClick's result marks
    // the action as handled. Returning false lets any other action fall through to default
    // handling.
    mCity.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        mProvince.performClick()
      } else {
        false
      }
    }

    mCountry
        .setOnItemSelectedListener(object : ClickToSelectEditText.OnItemSelectedListener<String> {
          override fun onItemSelectedListener(
            value: String,
            index: Int
          ) {
            selectCountry(value)
          }
        })

    // Once a province is chosen, focus and the keyboard move on to postal code.
    mProvince.setOnItemSelectedListener(object : ClickToSelectEditText.OnItemSelectedListener<String> {
      override fun onItemSelectedListener(
        country: String,
        index: Int
      ) {
        mPostalCode.requestFocus()
        mPostalCode.showKeyboard()
      }
    })
    mPostalCode
        .setOnEditorActionListener { _, actionId, _ ->
          if (actionId == EditorInfo.IME_ACTION_NEXT) {
            mCountry.performClick()
          } else {
            false
          }
        }
  }

  /**
   * Held lazily so that each presenter exposes one Observer instance, which can be registered and
   * removed by reference. It replaces the picker items with the countries' names.
   */
  val countryObserver by lazy {
    Observer<List<Country>> { countries ->
      mCountry.setItems(countries.map { it.name })
    }
  }

  val stateObserver by lazy {
    Observer<List<State>> { states ->
      mProvince.setItems(states.map { it.name })
    }
  }

  /**
   * A null address leaves whatever the fields already hold.
   */
  val addressObserver by lazy {
    Observer<Address?> { address ->

      address?.let {
        setAddress(it)
      }
    }

  }

  private fun setAddress(
    address: Address,
    allowEditing: Boolean = true
  ) {
    mLine1.setText(address.address)
    mLine2.setText(address.aptNumber ?: "")
    mCity.setText(address.city)
    mProvince.setText(address.province)
    mCountry.setText(address.country)
    selectCountry(address.country)
    mPostalCode.setText(address.postalCode)

    // All six fields get the same enabled and focusable state from allowEditing.
    listOf(
        mLine1, mLine2,
        mCity, mProvince,
        mPostalCode, mCountry
    )
        .forEach {

          it.isEnabled = allowEditing
          it.isFocusable = allowEditing
        }
  }

  // Returns null as soon as any required field fails validation.
  val address: Address? get() =
    mLine1.nonBlankText { R.string.address_line1_cannot_be_empty }
        ?.let { line1 ->

          mLine2.trimmedText()
              .let { line2 ->

                mCity.nonBlankText { R.string.city_cannot_be_empty }
                    ?.let { city ->

                      mProvince.nonBlankText { R.string.province_cannot_be_empty }
                          ?.let { born ->

                            mPostalCode.filterText(
                                { R.string.please_enter_valid_postal_code },
                                {
                                  !it.isBlank() &&
                                      StringUtils.isValidPostalCode(it)
                                }
                            )
                                ?.let { postalCode ->

                                  mCountry.nonBlankText { R.string.country_cannot_be_empty }
                                      ?.let { country ->

                                        Address(line1, line2, city, born, country, postalCode)

                                      }
                                }
                          }
                    }
              }

        }
}
