/*
 * Shows a contact screen whose buttons go back, open a website, start a phone dial or start an
 * email, all built from string resources. ButterKnife binds the click handlers when the view is
 * created, and they are unbound when it is destroyed. The activity's action bar is hidden while
 * this view exists and shown again on teardown.
 */
package com.ralderio.android.app.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.ralderio.android.R

class ContactUsFragment : Fragment() {
  private lateinit var mUnbinder: Unbinder

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
    // Binding here wires the @OnClick methods below to this view; the returned Unbinder is kept so
    // onDestroyView can release it.
    mUnbinder = ButterKnife.bind(this, view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (requireActivity() as AppCompatActivity).supportActionBar?.hide()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releasing the bindings here drops references to the destroyed view; the next line restores
    // the action bar hidden in onViewCreated.
    mUnbinder.unbind()
    (requireActivity() as AppCompatActivity).supportActionBar?.show()
  }

  @OnClick(R.id.contact_us_back)
  internal fun onBackClicked() {
    navController().navigateUp()
  }

  @OnClick(R.id.contact_us_open_website)
  internal fun onOpenWebsiteClicked() {
    val url = getString(R.string.contact_us_website)
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  @OnClick(R.id.contact_us_call)
  internal fun onCallUsClicked() {
    // Keep only the digits of the displayed phone number
    val phone = getString(R.string.contact_us_phone).replace("[^\\d]".toRegex(), "")
    // The regex keeps digits only, so "+1 (555) 010-2000" becomes "15550102000"; ACTION_DIAL opens
    // the dialer with it rather than placing the call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
  }

  @OnClick(R.id.contact_us_email)
  internal fun onEmailClicked() {
    val email = getString(R.string.contact_us_email)
    val chooserTitle = getString(R.string.contact_us_email_chooser)
    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
    // Wrapping in a chooser lets the user pick which app handles the mailto address.
    startActivity(Intent.createChooser(intent, chooserTitle))
  }

  fun navController(): NavController {
    return findNavController()
  }
}
