package com.ralderio.android.app

import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class BaseActivityTest : AuthFlowTest() {

    @Test
    fun anOlderAppThanTheMinimumVersionShowsTheUpdateDialog() {
        backend.minAndroidVersion = "6.0.0"
        launch()
        await("update dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
    }
}
