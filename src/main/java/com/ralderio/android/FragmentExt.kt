/*
 * Extension functions that attach routine screen work to a Fragment and to its view's lifecycle:
 * finding navigation hosts, routing Back presses into a child navigation host, ButterKnife
 * binding, broadcast receivers, wrapping a view under an app bar, a one-shot Wi-Fi scan and
 * binding the process to a network around a suspend workload. Most helpers add a LifecycleObserver
 * or launch in a lifecycleScope, so their effects start and stop with those lifecycles rather than
 * at the call. The helpers that use viewLifecycleOwner must be called while the fragment has a
 * view, or the getter throws.
 */
package com.ralderio.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.ralderio.android.analytics.AnalyticsWorkData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Check permission is Granted
 */
fun Fragment.isPermissionGranted(permission: String) = ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED

fun Fragment.userId() = User.getUserId(requireContext()).toInt()

fun Fragment.viewId() = this::class.java.simpleName

/**
 * Fields are passed in the order view name, action, message (empty by default), user id.
 */
fun Fragment.analyticsData(action: String, message: String = "") = AnalyticsWorkData(viewId(), action, message, userId())

/**
 * Walks up the parent fragments until a [NavHostFragment] is found.
 */
fun Fragment.findNavHost(): NavHostFragment {
    // The walk starts at this fragment, so a NavHostFragment returns itself; reaching the top
    // without a match makes requireParentFragment throw IllegalStateException.
    var navHostFragment: Fragment = this
    while (navHostFragment !is NavHostFragment) {
        navHostFragment = navHostFragment.requireParentFragment()
    }
    return navHostFragment
}

fun Fragment.requireChildNavController(tag: String): NavController {
    // A missing tag and a tag on the wrong fragment type throw separately, so the message shows
    // which case occurred.
    val navHostFragment = childFragmentManager.findFragmentByTag(tag)
        ?: throw IllegalStateException("$tag should not be null")
    return if (navHostFragment is NavHostFragment) navHostFragment.navController else throw IllegalStateException("$tag must be NavHostFragment")
}

fun Fragment.attachSubNavHostBackPressCallback(subNavHostTag: String) {
    // Waiting until STARTED gives the child nav host time to be added before the lookup; the
    // coroutine runs its block once, not on every start.
    lifecycleScope.launchWhenStarted {
        val navController = requireChildNavController(subNavHostTag)
        val activity = requireActivity()
        val onBackPressedDispatcher: OnBackPressedDispatcher =
            activity.onBackPressedDispatcher
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // if navController does not have any fragments back stack then handle by activity
                    // otherwise it will pop out previous fragments
                    if (!navController.navigateUp()) {
                        // if you will have some special behaviour all you need to do is
                        // set this handler `callback` to be disabled
                        // so navigation will be passed to activity
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}

fun Fragment.bindViews(onDestroyBlock: Fragment.() -> Unit = {}, onCreateBlock: Fragment.() -> Unit = {}) {
    // When the observer is added after the view lifecycle is already CREATED, the registry
    // delivers ON_CREATE at once, so binding happens even if this is called late in onViewCreated.
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        // Set in onCreate and read in onDestroy; ON_CREATE always comes first, so it is
        // initialised by then.
        lateinit var unbinder: Unbinder

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            val view = requireView()
            unbinder = ButterKnife.bind(this@bindViews, view)
            // Layouts without a view of this id simply get no Back button handler.
            view.findViewById<View>(R.id.back)?.setOnClickListener {
                back()
            }
            onCreateBlock()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Runs before unbinding so the block can still use the bound views.
            onDestroyBlock()
            unbinder.unbind()
        }
    })
}

/**
 * Registers [receiver] with [intentFilter] while the fragment is started
 * and unregisters it when the fragment stops.
 */
fun Fragment.registerBroadcastReceiver(intentFilter: IntentFilter, receiver: BroadcastReceiver) {
    // Uses the fragment lifecycle rather than the view's, and each ON_START registration is
    // matched by one unregistration on ON_STOP.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            requireActivity().registerReceiver(receiver, intentFilter)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            requireActivity().unregisterReceiver(receiver)
        }
    })
}

fun Fragment.back() {
    // Going through the dispatcher lets enabled callbacks, such as the child-nav one above, handle
    // the press before the activity.
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

fun Fragment.putInt(key: String, value: Int) {
    // Reuses the existing arguments bundle so other keys stay; a new bundle is made only when
    // there were none.
    arguments = (arguments ?: Bundle()).apply {
        putInt(key, value)
    }
}

fun Fragment.getStringOrEmpty(@StringRes res: Int?): String {
    return if (res != null) getString(res) ?: "" else ""
}

fun Fragment.wrapView(view: View, container: ViewGroup, @Dimension elevation: Float = 0f, @StringRes title: Int? = null, @DrawableRes action: Int? = null, onAction: () -> Unit = {}): View {
    view.run {
        // ConstraintSet.connect addresses views by id, so an id-less view is given one before
        // constraints are built.
        if (id == View.NO_ID) id = R.id.constrained_child
        if (elevation > 0) {
            setBackgroundResource(R.drawable.card_auth_white)
            setElevation(elevation)
        }
    }
    val wrapper = LayoutInflater.from(view.context)
            .inflate(R.layout.layout_appbar, container, false) as ConstraintLayout
    // A 0 by 0 size means match-constraint, so the four connections below decide the view's size.
    wrapper.addView(view, ConstraintLayout.LayoutParams(0, 0))
    val constrainSet = ConstraintSet()
    // Cloning after addView makes the set include the new child; applyTo then writes the
    // connections back.
    constrainSet.clone(wrapper);
    val margin = resources.getDimensionPixelSize(R.dimen.sixteen_dp)
    // Pinned below the app bar and to the other three parent edges, each with a sixteen_dp margin.
    constrainSet.connect(view.id, TOP, R.id.appbar, BOTTOM, margin)
    constrainSet.connect(view.id, LEFT, PARENT_ID, LEFT, margin)
    constrainSet.connect(view.id, RIGHT, PARENT_ID, RIGHT, margin)
    constrainSet.connect(view.id, BOTTOM, PARENT_ID, BOTTOM, margin)
    constrainSet.applyTo(wrapper)
    // The !! makes a layout lacking title or action views fail here only when that option is used.
    if (title != null) wrapper.findViewById<TextView>(R.id.title)!!.setText(title)
    action?.let {
        wrapper.findViewById<ImageView>(R.id.action)!!.apply {
            setImageResource(it)
            setOnClickListener {
                onAction()
            }
        }
    }
    return wrapper
}

/**
 * Registers the receiver before startScan so the results broadcast cannot arrive unseen; first()
 * takes the first list and cancels the flow, whose awaitClose unregisters the receiver.
 */
suspend fun Fragment.scanWiFi(wifiManager: WifiManager): List<ScanResult> = coroutineScope {
    try {
        // 10 seconds becomes 10000 ms; on timeout the cancelled flow also unregisters, and the
        // results the system last cached are returned instead.
        withTimeout(TimeUnit.SECONDS.toMillis(10)) {
            callbackFlow {
                val wiFiScanReceiver: BroadcastReceiver =
                        object : BroadcastReceiver() {
                            override fun onReceive(c: Context?, intent: Intent?) {
                                val result = wifiManager.scanResults
                                offer(result)
                            }
                        }
                val intentFilter = IntentFilter()
                intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                requireContext().registerReceiver(wiFiScanReceiver, intentFilter)
                wifiManager.startScan()
                awaitClose {
                    requireContext().unregisterReceiver(wiFiScanReceiver)
                }
            }.first()
        }
    } catch (e: TimeoutCancellationException) {
        wifiManager.getScanResults()
    }
}

fun Fragment.bindProcessToNetwork(network: Network, connectivityManager: ConnectivityManager, workload: suspend () -> Unit) {
    // Shared by the observer and the coroutine: true only between binding and the workload's end,
    // so ON_START rebinds only while work is still pending.
    var running = false
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        // If the view starts again while workload is suspended, the binding is restored here.
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            if (!running) return
            // API 23 and above use the instance method; older levels use the static one, and
            // passing null clears the binding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.bindProcessToNetwork(network)
            else ConnectivityManager.setProcessDefaultNetwork(network)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            // Clears the binding on every stop, so the process network is not held while the view
            // is stopped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.bindProcessToNetwork(null)
            else ConnectivityManager.setProcessDefaultNetwork(null)
        }
    })
    // launchWhenStarted also suspends the workload while the view is stopped, matching the unbind
    // in onStop.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        running = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.bindProcessToNetwork(network)
        else ConnectivityManager.setProcessDefaultNetwork(network)
        workload()
        running = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) connectivityManager.bindProcessToNetwork(null)
        else ConnectivityManager.setProcessDefaultNetwork(null)
    }
}

fun Fragment.showCellularModePopup() {
    // A null positive listener makes OK just dismiss the dialog.
    AlertDialog.Builder(requireContext())
            .setTitle(R.string.cellular_mode)
            .setMessage(R.string.sorry_controlling_hub6_safe_in_cellular_mode_is_not_available)
            .setPositiveButton(android.R.string.ok, null)
            .show()
}

fun Fragment.openUrl(url: String) {
    // startActivity throws ActivityNotFoundException when no installed app handles the URI.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
