/*
 * Picks the screen that follows the splash and reports it through launcherObservable. It posts
 * LOADING at once, then a main-thread coroutine refreshes a signed-in user's verified flag or
 * simply waits, and finally posts ONBOARDING, LOADED, NOT_SIGNED_IN or NETWORK_ERROR. Apart from
 * API errors, each path holds for at least SPLASH_SCREEN_DURATION, so the splash stays up even
 * when the fetch is quick. The onboarding decision comes from a SharedPrefs flag, read inverted
 * through shouldShowOnboarding. The onboarding screen clears that flag through the same property.
 * Every coroutine is a child of one job that onCleared cancels.
 */
package com.ralderio.android.app.launcher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.SharedPrefs
import com.ralderio.android.User
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.UserInfoDataSource2
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext

/**
 * Preference key touched only through shouldShowOnboarding; a stored true means the tour has been
 * seen.
 */
private const val NEIGHBOURHOOD_TUTORIAL: String = "CIRCLE_TUTORIAL_4_1_6"

class LauncherViewModel @AssistedInject constructor(
        application: Application,
        @Assisted private val handle: SavedStateHandle,
        private val userInfoDataSource: UserInfoDataSource2)
    : AndroidViewModel(application), CoroutineScope {

    /**
     * Parent of every coroutine launched here, so cancelling it stops a pending fetch or delay.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    val launcherObservable = MutableLiveData<Event<LAUNCHER_STEP>>()

    init {
        launcherObservable.value = Event(LAUNCHER_STEP.LOADING)
        launch {
            if (User.isLoggedIn(application)) {
                loadUserInfo()
            } else {
                wait(SPLASH_SCREEN_DURATION)
            }
        }
    }

    /**
     * Inverts the stored flag: a missing key reads false, so onboarding shows until the setter
     * receives false, which stores true.
     */
    var shouldShowOnboarding: Boolean
        get() = !SharedPrefs.getBoolean(getApplication(), NEIGHBOURHOOD_TUTORIAL, false)
        set(value) = SharedPrefs.putBoolean(getApplication(), NEIGHBOURHOOD_TUTORIAL, !value)

    private suspend fun loadUserInfo() {
        // Runs alongside the fetch; joining it later makes the total wait the longer of the two,
        // e.g. a 500 ms fetch still shows the splash for 2000 ms.
        val waitJob = launch(Dispatchers.IO) {
            delay(SPLASH_SCREEN_DURATION)
        }

        try {
            val userId = User.getUserId(getApplication()).toInt()
            val userInfo = userInfoDataSource.getUserInfo(userId)
            User.update(getApplication(), userInfo.verified)
            // Reached only on success; an API error posts its event at once without waiting out
            // the splash.
            waitJob.join()
            launcherObservable.value = when (shouldShowOnboarding) {
                true -> Event(LAUNCHER_STEP.ONBOARDING)
                false -> Event(LAUNCHER_STEP.LOADED)
            }
        } catch (exception: HUB6APIRequestException) {
            // 403 is taken as signed out; any other code from this exception becomes
            // NETWORK_ERROR.
            when (exception.responseCode) {
                HttpURLConnection.HTTP_FORBIDDEN -> launcherObservable.value = Event(LAUNCHER_STEP.NOT_SIGNED_IN)
                else -> {
                    launcherObservable.value = Event(LAUNCHER_STEP.NETWORK_ERROR)
                }
            }
        }
    }

    private suspend fun wait(timeout: Long) {
        delay(timeout)
        // Without a signed-in user LOADED is never posted; the result is onboarding or sign-in.
        launcherObservable.value = when (shouldShowOnboarding) {
            true -> Event(LAUNCHER_STEP.ONBOARDING)
            else -> Event(LAUNCHER_STEP.NOT_SIGNED_IN)
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    companion object {
        /**
         * Splash duration in milliseconds: 2000.
         */
        const val SPLASH_SCREEN_DURATION = 2L * 1000L
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<LauncherViewModel>

}
