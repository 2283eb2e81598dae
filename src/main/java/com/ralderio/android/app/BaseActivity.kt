/*
 * Base for the app's activities: it applies a locale to the base context and finishes on up
 * navigation. Each onCreate starts two coroutines that wait for the started state. One asks the
 * view model for the minimum supported version and offers a store update dialog when the installed
 * version is lower. The other fetches the Firebase token and hands it to the work manager.
 */
package com.ralderio.android.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.google.firebase.iid.FirebaseInstanceId
import com.ralderio.android.R
import com.ralderio.android.net.model.MinSupport
import com.ralderio.android.net.model.PushToken
import com.ralderio.android.updatePushToken
import com.ralderio.android.utils.LocaleHelper
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open abstract class BaseActivity : AppCompatActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var workManager: WorkManager

    /**
     * The view model is created on first read, inside checkSupport's started coroutine, so the
     * injected factory must be set by then.
     */
    private val mBaseActivityViewModel: BaseActivityViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkSupport()
        updateToken()
    }


    /**
     * Up navigation simply closes this screen; returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }


    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the activity is built on the localized context.
        val context = LocaleHelper.applyLocale(newBase)
        super.attachBaseContext(context)
    }


    private fun checkSupport() {
        // The body waits until the activity is started and is cancelled with the lifecycle.
        lifecycleScope.launchWhenStarted {
            val support = mBaseActivityViewModel.minSupportVersion()

            // A null result means no version check is made.
            if (support != null) checkMinSupportVersion(support)
        }
    }

    private fun updateToken() {
        lifecycleScope.launchWhenStarted {
            // A failed token fetch yields null, so nothing is scheduled.
            val token = firebaseToken() ?: return@launchWhenStarted
            workManager.updatePushToken(PushToken(endpoint = token))
        }
    }


    private fun checkMinSupportVersion(minSupport: MinSupport) {
        // compare minSupport version with the current one and if it's smaller show a "you should update dialog"
        val appVersion = packageManager.getPackageInfo(packageName, 0).versionName
        val minSupportVersion = minSupport.androidAppVersion


        // Splitting on dots and dropping trailing empty parts turns "1.2." into ["1","2"].
        val aS = appVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val mS = minSupportVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // For example, app "1.2.9" against minimum "1.3" compares 1 with 1, then 2 with 3, and
        // shows the dialog. Parts beyond the shorter version are never compared.
        for (i in 0 until Math.min(aS.size, mS.size)) {
            val x = aS[i]
            val y = mS[i]
            if (Integer.parseInt(x) < Integer.parseInt(y)) {
                showUpdateAppDialog()
                return
            }
            // a higher part decides the comparison, the later parts don't matter
            if (Integer.parseInt(x) > Integer.parseInt(y)) {
                return
            }
        }
    }

    private fun showUpdateAppDialog() {
        AlertDialog.Builder(this).run {
            setTitle(R.string.dialog_update_title)
            setMessage(R.string.dialog_update_message)
            // A null listener lets the button just dismiss the dialog.
            setNegativeButton(R.string.button_cancel, null)
            setPositiveButton(R.string.button_update) {dialog: DialogInterface?, which: Int -> goToPlayStore() }

            show()
        }
    }


    private fun goToPlayStore() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // Without an app that handles market links, the error is only printed.
            ex.printStackTrace()
        }
    }


    /**
     * This bridges the callback-based token task to a suspend call: it suspends until the listener
     * fires and resumes with null on failure.
     */
    suspend fun firebaseToken(): String? = coroutineScope {
        suspendCoroutine<String?> { cont ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        cont.resume(null)
                        return@addOnCompleteListener
                    }

                    cont.resume(task.result!!.token)
                }
        }
    }
}
