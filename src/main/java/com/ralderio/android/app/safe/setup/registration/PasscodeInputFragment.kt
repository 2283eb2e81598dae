/*
 * Passcode entry screen that inflates its layout and gives BlockInputFragment four edit blocks,
 * bound in onCreateView and released in onDestroyView.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.AutoSelectEditText

class PasscodeInputFragment : BlockInputFragment() {
  private lateinit var mUnbinder: Unbinder

  /**
   * The id order here sets the list order, so passcodeBlock1 comes first in numberBlocks.
   */
  @BindViews(R.id.passcodeBlock1, R.id.passcodeBlock2, R.id.passcodeBlock3, R.id.passcodeBlock4)
  protected override lateinit var numberBlocks: List<@JvmSuppressWildcards AutoSelectEditText>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.fragment_passcode_input, container, false)
    mUnbinder = ButterKnife.bind(this, v)
    return v
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Unbinding drops the references to the destroyed view's blocks.
    mUnbinder.unbind()
  }
}
