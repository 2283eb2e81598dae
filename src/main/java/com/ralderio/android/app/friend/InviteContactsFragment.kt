/*
 * Shows the device's contacts, lets the user pick some and sends invitations to their phone
 * numbers. Views are inflated with a title and then bound. When the activity is created, a
 * presenter is built over the contacts list and fed the view model's contacts flow, but only once
 * READ_CONTACTS is granted, either already or through the permission callback. The view model is
 * scoped to the circleFlow navigation graph. Saving sends the selected phones, then moves on to
 * the friends screen while the loading view is shown.
 */
package com.ralderio.android.app.friend

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.isPermissionGranted
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.contact.ContactsPresenter
import com.ralderio.android.app.contact.createContactsPresenter
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class InviteContactsFragment: Fragment(), Injectable {

  @BindView(R.id.loading)
  internal lateinit var mLoading: LoadingView

  @BindView(R.id.contacts)
  internal lateinit var mContacts: RecyclerView

  private lateinit var mContactsPresenter: ContactsPresenter

  @Inject
  @field:NavGraphQualifier
  internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

  /**
   * The factory is only read when the view model is first needed, so its back stack lookup runs
   * late rather than at injection.
   */
  private val friendViewModel: FriendViewModel by navGraphViewModels(R.id.circleFlow) {
    navGraphViewModelFactory.value
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // requireNotNull throws if the fragment is inflated without a parent container.
    return wrapView(
      inflater.inflate(R.layout.fragment_contacts, container, false),
      requireNotNull(container),
      title = R.string.invite_contacts)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // This is built before either branch, because onRequestPermissionsResult also uses
    // mContactsPresenter and would hit an uninitialized lateinit otherwise.
    mContactsPresenter = viewLifecycleOwner.createContactsPresenter(
      { mContacts })

    if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
      friendViewModel.contactsFlow
        .observe(viewLifecycleOwner, mContactsPresenter.contactsObserver)
    } else {
      requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestContact)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    when (requestCode) {
      requestContact -> {
        // Empty arrays mean the request was interrupted, so nothing is observed.
        if (permissions.isEmpty()) {
          return
        }
        // On denial the list stays empty and permission is not asked again.
        if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
          friendViewModel.contactsFlow
            .observe(viewLifecycleOwner, mContactsPresenter.contactsObserver)
        }
      }
    }
  }

  @OnClick(R.id.nextIcon)
  internal fun save() {
    val selectedContacts = mContactsPresenter.getSelectedContacts()
    val phones = selectedContacts
      .map { it.phone }

    // Navigation runs only if inviteContacts returns normally; finally hides the loading view even
    // on an exception or cancellation.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      try {
        mLoading.show()
        friendViewModel.inviteContacts(phones)
        findNavController().navigate(InviteContactsFragmentDirections.toFriends())
      } finally {
        mLoading.hide()
      }
    }

  }

  companion object {
    /**
     * Matched in onRequestPermissionsResult to recognise this screen's contacts request.
     */
    const val requestContact = 101
  }

}
