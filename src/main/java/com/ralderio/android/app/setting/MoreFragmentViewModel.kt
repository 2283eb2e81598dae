/*
 * Feeds the "more" settings screen with the signed-in user's info, a list of all devices, and a
 * fixed set of contact strings. Device calls are delegated to a DevicesImpl built on the injected
 * device data source. User info is looked up by a user id that is resolved lazily from the
 * application. The contact strings are written into the SavedStateHandle during init, and the
 * LiveData fields read the same keys, so observers see those values.
 */
package com.ralderio.android.app.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.R
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.data.UserInfoDataSource2
import com.ralderio.android.net.model.UserInfo
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.flow

class MoreFragmentViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    userInfoDataSource: UserInfoDataSource2,
    deviceDataSource: PropertyDeviceDataSource
) : AndroidViewModel(application), Devices by DevicesImpl(deviceDataSource) {

    /**
     * Must be declared before userInfoObservable, because that initializer reads userId, which
     * goes through this delegate.
     */
    private val userIdDelegate = UserIdLazy { application }

    val userInfoObservable: LiveData<UserInfo> = userInfoDataSource.getUserInfoAsLiveData(userId, true)

    /**
     * The flow emits the result of listAllDevices once for each collection. asLiveData starts
     * collecting when the LiveData gains an active observer.
     */
    val devicesLiveData: LiveData<List<PropertyDevice>> = flow {
        emit(listAllDevices())
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Reads the "url" key, which setHUB6Contact fills with the website string.
     */
    val company: LiveData<String> = handle.getLiveData("url")
    val phone: LiveData<String> = handle.getLiveData("phone")
    val email: LiveData<String> = handle.getLiveData("email")
    val hours: LiveData<String> = handle.getLiveData("hours")
    val logo: LiveData<String> = handle.getLiveData("logo")

    /**
     * Runs on every creation, so values restored into the handle for these keys are overwritten
     * with the resource strings.
     */
    init {
        setHUB6Contact()
    }

    private val userId: Int
        get() {
            return userIdDelegate.value
        }

    private fun setHUB6Contact() {
        handle["url"] = getApplication<Application>().getString(R.string.contact_us_website)
        handle["phone"] = getApplication<Application>().getString(R.string.contact_us_phone)
        handle["email"] = getApplication<Application>().getString(R.string.contact_us_email)
        handle["hours"] = getApplication<Application>().getString(R.string.contact_us_office_hours)
        handle["logo"] = ""
    }

    /**
     * Dagger builds this with the SavedStateHandle as the assisted argument. MoreViewModelModule
     * puts it into the view-model factory map.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<MoreFragmentViewModel>
}
