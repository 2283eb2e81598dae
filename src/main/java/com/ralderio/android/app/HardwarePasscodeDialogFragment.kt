/*
 * A dialog that asks for a hardware passcode and hands it back through setResult under the
 * RESULT_PASSCODE key. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView. In between, the fragment watches its own text field and enables OK only while the
 * text is 4 or 6 characters long and not blank. onResume focuses the field and opens the keyboard,
 * and onDestroyView closes it again.
 */
package com.ralderio.android.app

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.ralderio.android.R
import com.ralderio.android.dismissKeyboard
import com.ralderio.android.showKeyboard
import com.ralderio.android.trimmedText

import kotlinx.coroutines.launch

class HardwarePasscodeDialogFragment: BaseDialogFragment(),
                                      TextWatcher
{
  companion object {
    @JvmField val TAG = HardwarePasscodeDialogFragment::class.java.simpleName

    /**
     * Only these two lengths enable OK, so 5 or 7 characters leave it disabled.
     */
    private var VALID_LENGTH_1 = 4
    private var VALID_LENGTH_2 = 6

    var RESULT_PASSCODE = "RESULT_PASSCODE"
      private set
  }

  @BindView(R.id.ok)        internal lateinit var mOk: Button
  @BindView(R.id.passcode)  internal lateinit var mPasscode: EditText

  private lateinit var mUnbinder: Unbinder

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View
  {
    val view = inflater.inflate(R.layout.dialog_hardware_passcode, container, false)
    mUnbinder = ButterKnife.bind(this, view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The listener is registered here because binding in onCreateView has already set mPasscode.
    mPasscode.addTextChangedListener(this)
  }

  override fun onResume() {
    super.onResume()
    launch {
      mPasscode.apply {
        requestFocus()
        showKeyboard()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The keyboard is dismissed before unbind, while mPasscode is still bound.
    mPasscode.dismissKeyboard()
    mUnbinder.unbind()
  }

  @OnClick(R.id.cancel)
  internal fun onCancel() {
    dismiss()
  }

  @OnClick(R.id.ok)
  internal fun onSubmit() {
    val result = Bundle()
    // The trimmed text is sent, so spaces around the code are dropped from the result.
    result.putString(RESULT_PASSCODE, mPasscode.trimmedText())
    setResult(result)
    dismiss()
  }

  /**
   * TextWatcher interface
   */
  override fun afterTextChanged(editable: Editable) {}
  override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    // Length is checked on the untrimmed text. "1234" enables OK, " 1234" has length 5 and does
    // not, and four spaces fail isNotBlank.
    mOk.isEnabled = charSequence.isNotBlank() && (charSequence.length == VALID_LENGTH_1 || charSequence.length == VALID_LENGTH_2)
  }
}
