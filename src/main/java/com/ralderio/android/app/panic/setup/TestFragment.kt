/*
 * Shows the panic-button test step of a setup flow, using a SetupViewModel scoped to the
 * panicSetupFlow navigation graph, so title, elevation, skip flags and destination come from state
 * shared across that flow. Once the activity exists, it either reveals Continue at once or starts
 * a coroutine tied to the view lifecycle that waits for the view model's test result, optionally
 * registers, then reveals Continue. A missed test or any exception is logged through WorkManager
 * analytics and sends the user to the error destination. Continue then either quits the setup or
 * moves to the customize step.
 */
package com.ralderio.android.app.panic.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.analyticsData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import com.ralderio.android.viewId
import com.ralderio.android.wrapView
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.utils.Log

import javax.inject.Inject

class TestFragment : Fragment(), Injectable {
    @BindView(R.id.title) lateinit var mTitle: TextView
    @BindView(R.id.continue_) lateinit var mContinue: Button
    @BindView(R.id.loading) lateinit var mLoading: View

    @NavGraphQualifier
    @Inject lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @Inject lateinit var mWorkManager: WorkManager

    /**
     * The factory is only read on first access of setupViewModel, so the navigation back stack it
     * depends on is consulted late rather than at injection.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_panic_test, container, false)
        // requireNotNull throws IllegalArgumentException if the fragment is ever created without a
        // parent container.
        return wrapView(view, requireNotNull(container), setupViewModel.elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With the test skipped, no result is awaited and Continue shows at once.
        if (setupViewModel.skipTest) {
            // INVISIBLE keeps the loader's layout space, so Continue appears without the rest of
            // the layout shifting.
            mLoading.visibility = View.INVISIBLE
            mContinue.visibility = View.VISIBLE
            return
        }
        // Wait for the test result; if it didn't finish, show the error screen
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                val hasTested = setupViewModel.hasTested()
                if (!hasTested) {
                    mWorkManager.logAnalytic(analyticsData("TEST PANIC BUTTON", "Did not finish test within time limit"))
                    findNavController().navigate(R.id.toError)
                    return@launchWhenStarted
                }
                // if test succeeded, register the device unless registration is skipped
                if (!setupViewModel.skipRegister) {
                    setupViewModel.register()
                }
                // Past the early return above hasTested is always true, so these lines always show
                // Continue and hide the loader.
                mContinue.visibility = if (hasTested) View.VISIBLE else View.GONE
                mLoading.visibility = if (hasTested) View.INVISIBLE else View.VISIBLE
            } catch (e: Exception) {
                Log.e("TestFragment", e.toString())
                mWorkManager.logAnalytic(
                    AnalyticsWorkData(viewId(), "TEST AND REGISTER PANIC BUTTON", "FAIL: ${e.message ?: ""}", userId())
                )
                findNavController().navigate(R.id.toError)
            }
        }
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        val navController = findNavController()
        // When the current destination id equals the view model's destinationId, the whole setup
        // graph is left; any other destination, or a null current destination, goes on to the
        // customize step.
        if (navController.currentDestination?.id == setupViewModel.destinationId) {
            navController.navigate(R.id.quitPanicSetup)
        } else {
            findNavController().navigate(TestFragmentDirections.toCustomize())
        }
    }
}
