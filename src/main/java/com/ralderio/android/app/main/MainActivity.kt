package com.ralderio.android.app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.ButterKnife
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.ralderio.android.R
import com.ralderio.android.SharedPrefs
import com.ralderio.android.UserIdLazy
import com.ralderio.android.analytics.AnalyticsLifecycleObserver
import com.ralderio.android.app.BaseActivity
import com.ralderio.android.app.device.SetupDeviceFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The main Activity of the application, hosting the main
 * navigation graph.
 *
 */
class MainActivity : BaseActivity(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var mNavController: NavController
    private val userIdLazy = UserIdLazy { applicationContext }
    val mMainActivityViewModel: MainActivityViewModel by viewModels {
        viewModelFactory
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ButterKnife.bind(this)
        // Looked up after setContentView, because the tagged fragment exists only once the layout
        // is inflated.
        val navHost = supportFragmentManager.findFragmentByTag("mainNav")
        // Fails fast with IllegalStateException if the tag is missing or not a NavHostFragment.
        check(navHost is NavHostFragment)
        mNavController = navHost.navController
        // The launching intent goes through the same routing as later intents; mNavController must
        // already be set.
        if (savedInstanceState == null) intent?.let { onNewIntent(it) }

        // set to keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycle.addObserver(AnalyticsLifecycleObserver(
            workManager, userId()
        ))

        // Observing with the activity stops delivery once it is destroyed.
        mMainActivityViewModel.connectionStatus.observe(this) { onIotStatus(it) }
    }

    override fun onNewIntent(intent: Intent) {
        when {
            // received neighbour link
            intent.data?.scheme == NEIGHBOUR_SCHEMA && intent.data?.host == NEIGHBOUR_HOST -> {
                onReceiveNeighbourIntent()
            }
            // received ecobee authorization code
            intent.data?.scheme == ECOBEE_SCHEMA && intent.data?.host == ECOBEE_HOST -> {
                onReceiveEcobeeIntent(requireNotNull(intent.data))
            }
            else -> super.onNewIntent(intent)
        }
    }

    // navigate to the neighbour screen through the `self` action
    private fun onReceiveNeighbourIntent() {
        MainFragmentDirections.toSelf().apply {
            destination = "neighbour"
        }.run { mNavController.navigate(this) }
    }

    // handles the Ecobee authorization callback carrying the code and state
    private fun onReceiveEcobeeIntent(uri: Uri) {
        // A missing code or state leaves the callback unhandled.
        val code = uri.getQueryParameter("code") ?: return
        val state = uri.getQueryParameter("state") ?: return
        // A state other than the one that the last sign-in sent leaves the callback unhandled too;
        // the property id is the one saved with it. The call waits until the activity is at least
        // STARTED.
        if (state != SharedPrefs.getString(this, SetupDeviceFragment.KEY_ECOBEE_STATE, null)) return
        val propertyId = SharedPrefs.getInt(this, SetupDeviceFragment.KEY_ECOBEE_PROPERTY_ID, -1)
        lifecycleScope.launchWhenStarted { mMainActivityViewModel.authenticateEcobee(code, propertyId) }
    }

    private fun onIotStatus(status: AWSIotMqttClientStatus) {
        when (status) {
            // Only a lost connection prompts the user; the dialog can't be dismissed without
            // retrying.
            AWSIotMqttClientStatus.ConnectionLost -> {
                AlertDialog.Builder(this)
                    .setMessage(R.string.error_iot_failure)
                    .setNeutralButton(R.string.iot_retry) { _, _ ->
                        mMainActivityViewModel.retryIoT()
                    }
                    .setCancelable(false)
                    .show()
            }
            else -> return
        }
    }

    private fun userId() = userIdLazy.value

    companion object {
        private const val NEIGHBOUR_SCHEMA = "https"
        private const val NEIGHBOUR_HOST = "neighbours.sample-app.example"
        private const val ECOBEE_SCHEMA = "https"
        private const val ECOBEE_HOST = "ecobee.sample-app.example"
    }
}
