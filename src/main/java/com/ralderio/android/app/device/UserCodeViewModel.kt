/*
 * Holds the data for a hardware's user code list and runs save and remove requests against
 * UserCodeDataSource2. The hardware and property ids come from the SavedStateHandle. The role flow
 * and the stored codes flow are combined with a conflated counter that decides whether an unsaved
 * blank code is shown. Saves and removals are started through SingleLiveEvent triggers and
 * switchMapped to per-request LiveData. That LiveData emits loading, then success or error, each
 * wrapped in an Event. The older screen uses the lazy userCodesObservable together with
 * createUserCode and deleteUserCode, which return the request LiveData directly.
 */
package com.ralderio.android.app.device

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.NetworkResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.property.Properties
import com.ralderio.android.di.AppInjector
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.usercode.UserCodes
import com.ralderio.android.app.usercode.UserCodesImpl
import com.ralderio.android.data.UserCodeDataSource2
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.net.model.isNull
import com.ralderio.android.require

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine

internal const val UPDATE_OK = "UPDATE_OK"
internal const val CREATE_OK = "CREATE_OK"

class UserCodeViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val userCodeDataSource: UserCodeDataSource2,
    propertiesImpl: PropertiesImpl,
    userCodesImpl: UserCodesImpl
) : AndroidViewModel(application), Properties by propertiesImpl, UserCodes by userCodesImpl {

    interface Factory : ViewModelAssistedFactory<UserCodeViewModel>

    // The old user code screen (UserCodeActivity) makes it for one hardware, outside the graph.
    constructor(application: Application, hardwareId: Int) : this(application,
        SavedStateHandle(mapOf("hardwareId" to hardwareId, "propertyId" to 0)),
        AppInjector.component().userCodeDataSource2(), AppInjector.component().propertiesImpl(),
        AppInjector.component().userCodesImpl())

    companion object{
        /**
         * The keys match the ones read through handle.require below, so this bundle can serve as
         * the saved state arguments.
         */
        fun args(hardwareId: Int, propertyId: Int) : Bundle {
            val bundle = Bundle()
            bundle.putInt("hardwareId", hardwareId)
            bundle.putInt("propertyId", propertyId)
            return bundle
        }
    }

    private val userId by UserIdLazy {application}

    /**
     * Read once at construction, so a handle without this key fails before any flow is built.
     */
    @VisibleForTesting
    internal val hardwareId: Int = handle.require("hardwareId")

    @VisibleForTesting
    internal val propertyId: Int = handle.require("propertyId")

    @VisibleForTesting
    internal val role: Flow<String?> = findRole(propertyId, userId)
    @VisibleForTesting
    internal val roleFlow: LiveData<String?> = role.asLiveData()

    @VisibleForTesting
    internal val existingUserCodes: Flow<List<UserCode>> = findUserCodes(hardwareId)

    // A positive value shows an unsaved blank user code, 0 hides it
    private val addNullUserCode = ConflatedBroadcastChannel(0)

    /**
     * Emits a fresh blank code only while the role is "owner" and the counter is positive, and
     * null otherwise. Like any combine, it emits nothing until the role flow has produced a value.
     */
    @VisibleForTesting
    internal val nullUserCodes: Flow<UserCode?> = addNullUserCode.asFlow().combine(role) { i, role ->
        if (role == "owner" && i > 0)
            UserCode.createNullUserCode(hardwareId)
        else
            null
    }

    /**
     * Stored codes come first and the requested blank code last. An owner with no codes still gets
     * one blank code. For example, an owner with codes A and B and a counter of 1 sees [A, B,
     * blank]. An owner with no codes and a counter of 0 sees [blank]. A non-owner with a counter
     * of 1 sees only the stored codes.
     */
    val userCodes: Flow<List<UserCode>> = combine(
        nullUserCodes, existingUserCodes, role
    ) { nullUserCode, existingUserCodes, role ->
        mutableListOf<UserCode>().apply {
            addAll(existingUserCodes)
            if (nullUserCode != null) {
                add(nullUserCode)
            }
            if (role == "owner" && this.isEmpty()) {
                add(UserCode.createNullUserCode(hardwareId))
            }
        }
    }

    val userCodesLiveData = userCodes.asLiveData()

    fun createNullUserCode() {
        addNullUserCode.offer(1)
    }

    private val saveUserCodeTrigger = SingleLiveEvent<UserCode>()

    fun saveUserCode(userCode: UserCode) {
        saveUserCodeTrigger.value = userCode
    }

    /**
     * switchMap swaps to the new request's LiveData each time the trigger fires, so only the
     * latest save's progress reaches observers.
     */
    val saveUserCodeResponse: LiveData<Event<NetworkBoundResource<String>>> = saveUserCodeTrigger.switchMap {
        saveUserCodeFromDataSource(it)
    }.map {
        Event(it)
    }

    private val removeUserCodeTrigger = SingleLiveEvent<UserCode>()

    fun removeUserCode(userCode: UserCode) {
        removeUserCodeTrigger.value = userCode
    }

    val removeUserCodeResponse: LiveData<Event<NetworkResource>> = removeUserCodeTrigger.switchMap {
        // A blank code was never stored, so removing it only resets the counter to hide it and
        // reports success straight away, without a network call.
        if (it.isNull()) {
            addNullUserCode.offer(0)
            MutableLiveData<NetworkResource>().apply {
                value = NetworkResource.success()
            }
        } else {
            removeUserCodeFromDataSource(it)
        }
    }.map { Event(it) }

    private fun saveUserCodeFromDataSource(userCode: UserCode): LiveData<NetworkBoundResource<String>> {
        // The block runs in viewModelScope's context while the returned LiveData has an active
        // observer. Only HUB6APIRequestException is turned into an error emission.
        return liveData(viewModelScope.coroutineContext) {
            emit(NetworkBoundResource.loading(null))
            try {
                val result=
                if (userCode.isNull()) {
                    userCodeDataSource.createUserCode(
                        hardwareId = userCode.hardwareId,
                        firstname = userCode.firstname,
                        lastname = userCode.lastname,
                        code = userCode.code
                    )
                    // Runs only after createUserCode returns without throwing, so the blank card
                    // stays visible when creation fails.
                    addNullUserCode.offer(0)
                    "CREATE_OK"
                } else {
                    userCodeDataSource.updateUserCode(
                        hardwareId = userCode.hardwareId, userCodeId = userCode.id, firstname = userCode.firstname,
                        lastname = userCode.lastname, code = userCode.code
                    )
                    "UPDATE_OK"
                }
                emit(NetworkBoundResource.success(result))
            } catch (e: HUB6APIRequestException) {
                // Error emissions carry no data, only the server's message and response code.
                emit(NetworkBoundResource.error(e.responseMessage, e.responseCode, null))
            }
        }
    }

    private fun removeUserCodeFromDataSource(userCode: UserCode): LiveData<NetworkResource> {
        return liveData(viewModelScope.coroutineContext) {
            emit(NetworkResource.loading())
            try {
                userCodeDataSource.removeUserCode(hardwareId = userCode.hardwareId, userCodeId = userCode.id)
                emit(NetworkResource.success())
            } catch (e: HUB6APIRequestException) {
                emit(NetworkResource.error(e.responseMessage, e.responseCode))
            }
        }
    }

    // The old user code screen's calls.
    val userCodesObservable: LiveData<List<UserCode>> by lazy { existingUserCodes.asLiveData() }

    /** The code numbers the keypad offers that no stored code holds yet. */
    fun getPresetUserCodes(): List<String> =
        (1..32).map { "%02d".format(it) } - userCodesObservable.value.orEmpty().map { it.code }

    /**
     * Fills the blank code for this hardware with the given fields and passes it to the same save
     * path. Observers get the request's LiveData directly rather than through
     * saveUserCodeResponse.
     */
    fun createUserCode(code: String, firstname: String, lastname: String) = saveUserCodeFromDataSource(
        UserCode.createNullUserCode(hardwareId).copy(code = code, firstname = firstname, lastname = lastname))

    /**
     * removeUserCodeFromDataSource reads only hardwareId and id from the code, so the empty
     * strings never reach the data source.
     */
    fun deleteUserCode(id: Int) = removeUserCodeFromDataSource(UserCode(id, "", "", "", hardwareId))
}
