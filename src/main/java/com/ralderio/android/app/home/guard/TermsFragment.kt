/*
 * Shows the EULA as a frameless, full-screen dialog and lets the user accept or decline it. The
 * HTML comes from a ProtectionViewModel shared across the protectionFlow navigation graph and is
 * loaded into a WebView once the view lifecycle reaches STARTED. Accept moves on to the guard
 * address step, and Decline navigates to backToProtectionFlow.
 */
package com.ralderio.android.app.home.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.Log
import javax.inject.Inject

class TermsFragment : DialogFragment(), Injectable {
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the protectionFlow graph, so fragments in that graph share one instance. The lazy
     * factory is only read when the model is first created.
     */
    private val protectionViewModel: ProtectionViewModel
            by navGraphViewModels(R.id.protectionFlow) { navGraphViewModelFactory.value }

    @BindView(R.id.eula)
    internal lateinit var mEula: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guard_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs only while the view lifecycle is at least STARTED and is cancelled when the view is
        // destroyed. On any exception the message is logged and the WebView stays blank.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                val eula = protectionViewModel.loadEULA()
                mEula.loadData(eula, "text/html", "UTF-8")
            } catch (e: Exception) {
                Log.e(TermsFragment::class.java.simpleName, "Failed to load EULA: " + e.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog's window exists once the dialog is shown, so sizing it here makes it fill the
        // screen in both directions.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @OnClick(R.id.accept)
    internal fun onAccept() {
        findNavController().navigate(TermsFragmentDirections.toGuardAddress())
    }

    @OnClick(R.id.decline)
    internal fun onDecline() {
        findNavController().navigate(R.id.backToProtectionFlow)
    }
}
