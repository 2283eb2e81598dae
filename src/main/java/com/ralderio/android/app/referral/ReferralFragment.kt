/*
 * Shows a full-screen, frameless dialog that lets the user send a referral message by email, by
 * SMS or through any app that shares text. Each of these three options first asks the view model
 * for a message body built from the referral template string, with a loading view shown during the
 * request. The body is then passed to a matching Android intent. Tapping the root view calls
 * back(), and the back button navigates up.
 */
package com.ralderio.android.app.referral

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class ReferralFragment : DialogFragment(), Injectable {

    @BindView(R.id.referral_loading) internal lateinit var mLoading: LoadingView

    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily through the injected factory, so it must not be used before
     * injection has run.
     */
    private val mReferralViewModel: ReferralViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_referral, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            requireView().setOnClickListener { back() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the dialog resumes, its window is stretched to fill the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @OnClick(R.id.referral_back) internal fun onBackClicked() {
        navController().navigateUp()
    }
    @OnClick(R.id.referral_email) internal fun onEmailClicked() = sendReferral(::sendEmail)
    @OnClick(R.id.referral_sms) internal fun onSmsClicked() = sendReferral(::sendSMS)
    @OnClick(R.id.referral_more) internal fun onMoreClicked() = sendReferral(::sendMore)

    /**
     * The coroutine waits until the view lifecycle is at least STARTED and is cancelled with the
     * view, so the finally block hides the loading view after success, an API exception or
     * cancellation.
     */
    private fun sendReferral(send: (String) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                val body = mReferralViewModel.referralBody(getString(R.string.referral_template))
                send(body)
            } catch (e: HUB6APIRequestException) {
                // fail silently
            } finally {
                mLoading.hide()
            }
        }
    }

    private fun sendEmail(body: String) {
        // The mailto URI has no address, so the user picks the recipients in the mail app.
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_TEXT, body)
        }.let { startActivity(it) }
    }

    private fun sendSMS(body: String) {
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).apply {
            // SMS apps read the text from the "sms_body" extra rather than from EXTRA_TEXT.
            putExtra("sms_body", body)
        }.let { startActivity(it) }
    }

    /**
     * A plain-text send wrapped in a chooser lets the user pick any app that accepts text.
     */
    private fun sendMore(body: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, body)
        }.let { intent -> startActivity(Intent.createChooser(intent, "Share to")) }
    }

    fun navController(): NavController = findNavController()

}
