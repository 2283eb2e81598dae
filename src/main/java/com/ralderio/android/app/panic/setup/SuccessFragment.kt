/*
 * Shows the closing screen of the panic setup flow. It inflates a layout, wraps it using the
 * elevation from the shared setup view model, fills the title from that model, and leaves the flow
 * when done is tapped. The view model is scoped to the panicSetupFlow navigation graph, so every
 * destination in that graph gets the same instance.
 */
package com.ralderio.android.app.panic.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.wrapView
import javax.inject.Inject

class SuccessFragment : Fragment(), Injectable {

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @Inject
    @field:NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model lives as long as the panicSetupFlow entry stays on the back stack, and the
     * injected lazy factory is only read on first access.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_panic_success, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(view, requireNotNull(container), setupViewModel.elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    @OnClick(R.id.done_button)
    internal fun next() {
        // quitPanicSetup is a navigation action id that ends the setup flow.
        findNavController().navigate(R.id.quitPanicSetup)
    }
}
