/*
 * Loads the signed-in user's info and saves a new language choice, both through the injected data
 * source keyed by a user id that is read lazily from the application.
 */
package com.ralderio.android.app.language

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.UserInfoDataSource2
import com.ralderio.android.net.model.UserInfo
import com.ralderio.android.utils.LocaleHelper

import kotlinx.coroutines.coroutineScope

class LanguageViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val userInfoDataSource: UserInfoDataSource2
) : AndroidViewModel(application) {

    val userId: Int by UserIdLazy { application }

    /**
     * Calls getUserInfo with its second argument false; coroutineScope only wraps the call, so any
     * failure goes to the caller.
     */
    internal suspend fun user(): UserInfo = coroutineScope {
        userInfoDataSource.getUserInfo(userId, false)
    }

    internal suspend fun updateLanguage(language: LocaleHelper.Language) {
        // Stores the language by its getName() value, not as the enum itself.
        userInfoDataSource.updateLanguage(userId, language.getName())
    }

    interface Factory : ViewModelAssistedFactory<LanguageViewModel>

}
