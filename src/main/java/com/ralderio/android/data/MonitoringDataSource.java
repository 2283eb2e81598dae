/*
 * Caches one observable monitoring service per hardware id and keeps it current from network
 * calls, so every screen that watches a hardware id shares one value. Reads, address creation and
 * explicit updates all write into the same cached LiveData through getMonitoringServiceLiveData.
 * The contact methods build on that cache: getMonitoringContact fetches the primary contact again
 * whenever the service value changes, and createMonitoringContact waits for the first non-null
 * service before it sends anything. Write calls report their results through separate
 * NetworkBoundResource LiveData, and the address and contact-update calls set these to loading
 * first. One instance is kept per user id.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseArray;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.net.MonitoringNetService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.MonitoringContact;
import com.ralderio.android.net.model.MonitoringService;

import java.util.List;

public class MonitoringDataSource {

    /**
     * Shared instance, replaced whenever getInstance is called with a different user id, which
     * also drops every cached service of the previous user.
     */
    private static MonitoringDataSource INSTANCE;

    /**
     * Keyed by hardware id. Entries are created on first lookup and never removed, so each
     * hardware id maps to one LiveData for the life of this instance.
     */
    private final SparseArray<MutableLiveData<MonitoringService>> mHardwareMonitoringServices = new SparseArray<>();
    private final MonitoringNetService mMonitoringService;
    private final String mUserId;

    /**
     * Synchronized so two threads asking at once for the same user get the same instance. A call
     * with user "a" and then one with user "b" builds two instances, and the second replaces the
     * first.
     */
    public synchronized static MonitoringDataSource getInstance(MonitoringNetService monitoringService, String userId) {
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new MonitoringDataSource(monitoringService, userId);
        }

        return INSTANCE;
    }

    public MonitoringDataSource(MonitoringNetService monitoringService, String userId) {
        mMonitoringService = monitoringService;
        mUserId = userId;
    }

    /**
     * Returns the cached LiveData at once, possibly still holding an earlier value, and starts a
     * new request on every call. A successful response is posted into that same LiveData, so every
     * observer of this hardware id sees it.
     */
    public LiveData<MonitoringService> getMonitoringService(int hardwareId) {
        MutableLiveData<MonitoringService> monitoringServiceMutableLiveData = getMonitoringServiceLiveData(hardwareId);

        mMonitoringService.getMonitoringService(hardwareId)
                .enqueue(new ResponseCallback<MonitoringService>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull MonitoringService body) {
                        monitoringServiceMutableLiveData.postValue(body);
                    }
                });

        return monitoringServiceMutableLiveData;
    }

    /**
     * switchMap drops the contact LiveData built for the previous service value each time the
     * cached service changes, so only the request for the latest service can reach observers.
     */
    public LiveData<MonitoringContact> getMonitoringContact(int hardwareId) {
        return Transformations.switchMap(getMonitoringServiceLiveData(hardwareId),
                (MonitoringService input) -> {
                    MutableLiveData<MonitoringContact> monitoringContactMutableLiveData = new MutableLiveData<>();
                    // A null service yields a LiveData with no value, so observers see nothing
                    // until a real service arrives.
                    if (input != null) {
                        mMonitoringService.getPrimaryContacts(input.getId())
                                .enqueue(new ResponseCallback<List<MonitoringContact>>() {
                                    @Override
                                    public void onSuccess(int responseCode, @NonNull List<MonitoringContact> monitoringContacts) {
                                        // Only the first contact in the list is published; an
                                        // empty list leaves the LiveData without a value.
                                        if (monitoringContacts.size() > 0) {
                                            monitoringContactMutableLiveData.postValue(monitoringContacts.get(0));
                                        }
                                    }
                                });
                    }
                    return monitoringContactMutableLiveData;
                });
    }

    public LiveData<NetworkBoundResource<MonitoringService>> createMailingAddress(int hardwareId, Address address) {
        MutableLiveData<NetworkBoundResource<MonitoringService>> netResource = new MutableLiveData<>();
        // Loading is set synchronously, so the caller sees it before the request completes.
        netResource.setValue(NetworkBoundResource.loading(null));
        mMonitoringService.createMailingAddress(hardwareId, address.getAddress(),
                address.getAptNumber(), address.getCity(), address.getProvince(),
                address.getCountry(), address.getPostalCode())
                .enqueue(new ResponseCallback<MonitoringService>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull MonitoringService monitoringService) {
                        // Writing into the shared cache notifies observers of getMonitoringService
                        // and, through the switchMap, makes getMonitoringContact fetch contacts
                        // for the returned service.
                        getMonitoringServiceLiveData(hardwareId).postValue(monitoringService);
                        netResource.postValue(NetworkBoundResource.success(monitoringService));
                    }
                });
        return netResource;
    }

    public LiveData<NetworkBoundResource<MonitoringService>> createInstallationAddress(int hardwareId, Address address) {
        MutableLiveData<NetworkBoundResource<MonitoringService>> netResource = new MutableLiveData<>();
        netResource.setValue(NetworkBoundResource.loading(null));
        mMonitoringService.createInstallationAddress(hardwareId, address.getAddress(),
                address.getAptNumber(), address.getCity(), address.getProvince(),
                address.getCountry(), address.getPostalCode())
                .enqueue(new ResponseCallback<MonitoringService>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull MonitoringService monitoringService) {
                        // As with the mailing address, the shared cache is updated before the
                        // result LiveData reports success.
                        getMonitoringServiceLiveData(hardwareId).postValue(monitoringService);
                        netResource.postValue(NetworkBoundResource.success(monitoringService));
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        // The error carries the message and the response code, with no data.
                        netResource.postValue(NetworkBoundResource.error(error, responseCode, null));
                    }
                });
        return netResource;
    }

    public LiveData<NetworkBoundResource<MonitoringContact>> createMonitoringContact(int hardwareId, MonitoringContact contact) {
        // A MediatorLiveData observes its source only while it has an active observer itself, so
        // the contact request is not sent until the returned LiveData is observed.
        MediatorLiveData<NetworkBoundResource<MonitoringContact>> createContactNetworkResource = new MediatorLiveData<>();
        LiveData<MonitoringService> monitoringServiceLiveData = getMonitoringServiceLiveData(hardwareId);
        createContactNetworkResource.addSource(monitoringServiceLiveData,
                (MonitoringService monitoringService) -> {
                    // The service id is needed for the request, so a null value is skipped. If the
                    // cache already holds a service, the request is sent as soon as the result is
                    // observed.
                    if (monitoringService != null) {
                        // Dropping the source at once keeps a later change of the cached service,
                        // even one that comes while this request runs, from sending the same
                        // contact again.
                        createContactNetworkResource.removeSource(monitoringServiceLiveData);
                        mMonitoringService.createPrimaryContact(monitoringService.getId(),
                                contact.getFirstname(), contact.getLastname(), contact.getPhone(),
                                contact.getEmail(), contact.getPassphrase())
                                .enqueue(new ResponseCallback<MonitoringContact>() {
                                    @Override
                                    public void onSuccess(int responseCode, @NonNull MonitoringContact monitoringContact) {
                                        createContactNetworkResource.postValue(NetworkBoundResource.success(monitoringContact));
                                    }
                                });
                    }
                });
        return createContactNetworkResource;
    }

    @MainThread
    public LiveData<NetworkBoundResource<MonitoringContact>> updateMonitoringContact(int contactId, @NonNull String firstName,
                                                                                     @NonNull String lastName, @NonNull String phone, @NonNull String email,
                                                                                     @Nullable String passphrase) {
        MutableLiveData<NetworkBoundResource<MonitoringContact>> updateContactNetworkResource = new MutableLiveData<>();
        // The passphrase may be null but the other fields may not. Loading is set at once and is
        // later replaced by success with the updated contact, or by an error with its message and
        // code.
        updateContactNetworkResource.setValue(NetworkBoundResource.loading(null));
        mMonitoringService.updatePrimaryContact(contactId, firstName, lastName, phone, email, passphrase)
                .enqueue(new ResponseCallback<MonitoringContact>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull MonitoringContact body) {
                        updateContactNetworkResource.postValue(NetworkBoundResource.success(body));
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        updateContactNetworkResource.postValue(NetworkBoundResource.error(error, responseCode, null));
                    }
                });
        return updateContactNetworkResource;
    }

    @MainThread
    public void updateMonitoringService(int hardwareId, @NonNull MonitoringService monitoringService) {
        // setValue delivers synchronously, which is why this must run on the main thread. It
        // replaces the cached service without a network call and triggers the same contact refetch
        // as a network update does.
        getMonitoringServiceLiveData(hardwareId).setValue(monitoringService);
    }

    private MutableLiveData<MonitoringService> getMonitoringServiceLiveData(int hardwareId) {
        // Created lazily, so any method that touches a hardware id first makes an empty LiveData
        // for it.
        if (mHardwareMonitoringServices.get(hardwareId) == null) {
            mHardwareMonitoringServices.put(hardwareId, new MutableLiveData<>());
        }
        return mHardwareMonitoringServices.get(hardwareId);
    }
}
