/*
 * Runs the first-launch tour with the tour not yet seen and counts its pages by the pager's icons.
 * It then swipes once per page, so the fourth swipe leaves the last page and lands on log-in.
 */
package com.ralderio.android.app.launcher

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OnBoardingTest : AuthFlowTest() {

    @Test
    fun theTourShowsItsPagesAndSwipingPastTheLastGoesToLogIn() {
        launch(tourSeen = false)
        val tour = screen(R.id.onBoardingFragment).requireView()
        val pager = tour.findViewById<LinearLayout>(com.ramotion.paperonboarding.R.id.onboardingPagerIconsContainer)
        assertEquals(4, pager.childCount)
        // Each swipe drags left from x 600 to x 100 at y 300 over 100 ms, and all three events
        // share one down time.
        repeat(4) {
            val t = SystemClock.uptimeMillis()
            tour.findViewById<android.view.View>(com.ramotion.paperonboarding.R.id.onboardingRootView).run {
                dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600f, 300f, 0))
                dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 350f, 300f, 0))
                dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100f, 300f, 0))
            }
            // The condition is always met, so this wait ends on its first check.
            await<Boolean>("page ${it + 1}") { true }
        }
        screen(R.id.loginFragment)
    }
}
