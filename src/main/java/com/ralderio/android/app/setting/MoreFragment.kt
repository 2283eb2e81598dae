/*
 * Runs a settings screen that inflates its layout, binds views with ButterKnife, makes the toolbar
 * the activity's action bar and sends item clicks to navigation actions or external intents. A
 * view model built by the injected factory supplies LiveData for user info, devices and contact
 * details (company, phone, email, hours, logo). Each of these is observed against the view
 * lifecycle and written into one bound view. The website, phone and email click handlers read the
 * current LiveData value when clicked, so they do nothing until that value has arrived. Sign-out
 * asks for confirmation and then logs the user out and restarts the application.
 */
package com.ralderio.android.app.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.net.model.UserInfo
import com.ralderio.android.utils.LocaleHelper
import com.ralderio.android.widget.MoreMainItemView
import com.squareup.picasso.Picasso
import javax.inject.Inject

class MoreFragment : Fragment(), Injectable {

    @BindView(R.id.toolbar)
    internal lateinit var mToolbar: Toolbar

    @BindView(R.id.language)
    internal lateinit var mLanguage: MoreMainItemView

    @BindView(R.id.logo)
    internal lateinit var mLogo: ImageView

    @BindView(R.id.website_text)
    internal lateinit var mWebsite: TextView

    @BindView(R.id.phone_text)
    internal lateinit var mPhone: TextView

    @BindView(R.id.email_text)
    internal lateinit var mEmail: TextView

    @BindView(R.id.invite_friends)
    internal lateinit var mReferral: MoreMainItemView

    @BindView(R.id.hours_text)
    internal lateinit var mHours: TextView

    @Inject
    internal lateinit var picasso: Picasso

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then; the first access happens in onActivityCreated.
     */
    private val moreFragmentViewModel: MoreFragmentViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(mToolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        view.findViewById<View>(R.id.contact_us).setOnClickListener { findNavController().navigate(MoreFragmentDirections.toContactUs()) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and are
        // not stacked when the view is recreated. LiveData hands its current value to each
        // observer once the owner is started, so the views are filled even if the data arrived
        // earlier.
        moreFragmentViewModel.userInfoObservable.observe(viewLifecycleOwner, Observer { userInfo->
            onUserInfoLoaded(userInfo)
        })

        moreFragmentViewModel.devicesLiveData.observe(viewLifecycleOwner, Observer {
            onDevicesLoaded(it)
        })

        moreFragmentViewModel.company.observe(viewLifecycleOwner, Observer {
            onCompany(it)
        })

        moreFragmentViewModel.phone.observe(viewLifecycleOwner, Observer {
            onPhone(it)
        })

        moreFragmentViewModel.email.observe(viewLifecycleOwner, Observer {
            onEmail(it)
        })

        moreFragmentViewModel.hours.observe(viewLifecycleOwner, Observer {
            onHours(it)
        })

        moreFragmentViewModel.logo.observe(viewLifecycleOwner, Observer {
            onLogo(it)
        })
    }

    /**
     * Maps the language code to a label, for example a lang equal to ENGLISH's name sets the
     * subtitle to language_english. A null userInfo or an unmatched code leaves the subtitle
     * unchanged.
     */
    private fun onUserInfoLoaded(userInfo: UserInfo?) {
        userInfo?.let {
            var languageResId : Int? = null
            when (it.lang) {
                LocaleHelper.Language.ENGLISH.getName() -> {
                    languageResId = R.string.language_english
                }
                LocaleHelper.Language.CH_SIMPLIFIED.getName() -> {
                    languageResId = R.string.language_chinese_simplified
                }
                LocaleHelper.Language.CH_TRADITIONAL.getName() -> {
                    languageResId = R.string.language_chinese_traditional
                }
            }

            languageResId?.let {
                mLanguage.setSubtitle(getString(it))
            }
        }
    }

    @OnClick(R.id.device)
    internal fun toPropertySettings() {
        findNavController().navigate(MoreFragmentDirections.toProperties())
    }

    @OnClick(R.id.account)
    internal fun onAccountClick() {
        findNavController().navigate(R.id.toAccount)
    }

    @OnClick(R.id.language)
    internal fun onLanguageClick() {
        findNavController().navigate(R.id.toLanguage)
    }

    @OnClick(R.id.notification)
    internal fun onNotificationClick() {
        findNavController().navigate(R.id.toNotification)
    }

    @OnClick(R.id.invite_friends)
    internal fun onInviteFriendsClick() {
        findNavController().navigate(R.id.toReferral)
    }

    @OnClick(R.id.website_text)
    internal fun onClickWebsite() {
        // The company value is used as the website URI. If no app can handle the view intent, the
        // exception is caught and the click has no effect.
        val uri = moreFragmentViewModel.company.value ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    @OnClick(R.id.phone_text)
    internal fun onClickPhone() {
        moreFragmentViewModel.phone.value?.let {
            // Strips every non-digit, so "+1 (555) 010-0000" becomes "15550100000" and the leading
            // plus is lost. ACTION_DIAL only opens the dialer with the number filled in, without
            // placing the call.
            val formattedNumber = it.replace(Regex("[^\\d]"), "");
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", formattedNumber, null))
            startActivity(intent)
        }
    }

    /**
     * This click handler shares its name with the private onEmail(String?) observer callback;
     * Kotlin tells them apart by their parameters.
     */
    @OnClick(R.id.email_text)
    internal fun onEmail() {
        val uri = moreFragmentViewModel.email.value ?: return
        // The chooser lets the user pick which app handles the mailto address, with the chooser
        // title taken from contact_us_email_chooser.
        val intent = Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", uri, null)),
                        getString(R.string.contact_us_email_chooser))
        startActivity(intent)
    }

    @OnClick(R.id.sign_out)
    internal fun onLogoutClick() {
        val context = requireActivity()
        // Sign-out runs only from the positive button. Cancel has a null listener, so it just
        // dismisses the dialog.
        AlertDialog.Builder(context)
                .setMessage(R.string.sign_out_message)
                .setPositiveButton(R.string.sign_out_confirm) { _, _ ->
                    signOut()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun onCompany(company: String?) {
        mWebsite.text = company
    }

    private fun onPhone(phone: String?) {
        mPhone.text = phone
    }

    private fun onEmail(email: String?) {
        mEmail.text = email
    }

    private fun onHours(hours: String?) {
        mHours.text = hours
    }

    private fun onLogo(logo: String?) {
        // A null or blank logo clears the image by setting resource 0. Otherwise Picasso loads the
        // string into mLogo asynchronously.
        if (logo.isNullOrBlank()) {
            mLogo.setImageResource(0)
        }
        else {
            picasso.load(logo).into(mLogo)
        }
    }

    private fun onDevicesLoaded(devices: List<PropertyDevice>?) {
        // The invite-friends row is shown only when at least one device exists. With GONE, a null
        // or empty list also removes the row's space from the layout.
        mReferral.visibility = if (devices.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun signOut() {
        val context = requireActivity()
        // Logout runs first and the restart comes after it, both with the same activity.
        User.logout(context)
        MainApplication.restart(context)
    }
}
