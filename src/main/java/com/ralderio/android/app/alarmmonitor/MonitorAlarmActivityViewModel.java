/*
 * Holds the state that the activation pages share for one hardware id: the toolbar title, the
 * current ActivationStep, a cached passphrase and the LiveData streams from the data sources. The
 * constructor fetches each data source singleton with its network service and the current user id.
 * Every create or update call wraps a data-source LiveData in a new MediatorLiveData and maps its
 * string status to a NetworkResource. On success, the contact calls also push the returned contact
 * into the primary-contact stream, and createCharge passes the returned service record to the
 * monitoring data source. A MediatorLiveData observes its sources only while it has an active
 * observer, so callers must observe the returned result for the request's responses to be handled.
 */
package com.ralderio.android.app.alarmmonitor;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.User;
import com.ralderio.android.data.ChargeDataSource;
import com.ralderio.android.data.HardwareDataSource;
import com.ralderio.android.data.MonitoringDataSource;
import com.ralderio.android.data.PaymentSourceDataSource;
import com.ralderio.android.data.UserInfoDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.MonitoringContact;
import com.ralderio.android.net.model.MonitoringService;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.net.model.UserInfo;

import java.util.List;

public class MonitorAlarmActivityViewModel extends AndroidViewModel {

    // caches the passphrase
    private String mPassphraseCache;

    /**
     * Fixed at construction and passed to every hardware-scoped request. updateMonitoringContact
     * is the exception and uses the contact id it is given.
     */
    private final int mHardwareId;

    private final MutableLiveData<String> mTitleObservable = new MutableLiveData<>();

    /**
     * MonitorAlarmActivity observes this stream and maps each value to a page.
     */
    private final MutableLiveData<ActivationStep> mActivationStepObservable = new MutableLiveData<>();

    private final HardwareDataSource mHardwareDataSource;

    private final LiveData<Hardware> mHardwareObservable;

    private final PaymentSourceDataSource mPaymentSourceDataSource;
    private final LiveData<List<PaymentSource>> mPaymentSourcesObservable;

    private final UserInfoDataSource mUserInfoDataSource;

    private final LiveData<UserInfo> mUserInfoObservable;

    /**
     * Fed both by the data source stream and by direct sets after a successful create or update,
     * so whichever value arrives last is what observers see.
     */
    private final MediatorLiveData<MonitoringContact> mPrimaryContactObservable = new MediatorLiveData<>();

    private final MonitoringDataSource mMonitoringDataSource;

    private final ChargeDataSource mChargeDataSource;

    /**
     * The data sources are obtained from their static getInstance calls, each with the user id
     * read from the application.
     */
    public MonitorAlarmActivityViewModel(@NonNull Application application, int hardwareId) {
        super(application);
        mHardwareId = hardwareId;
        mHardwareDataSource = HardwareDataSource.getInstance(ServiceManager.hardware2(application),
                User.getUserId(application));
        mHardwareObservable = mHardwareDataSource.getHardware(hardwareId);

        mPaymentSourceDataSource = PaymentSourceDataSource.getInstance(ServiceManager.paymentSource(application),
                User.getUserId(application));
        mPaymentSourcesObservable = mPaymentSourceDataSource.getPaymentSources();

        mUserInfoDataSource = UserInfoDataSource.getInstance(ServiceManager.user2(application),
                User.getUserId(application));
        mUserInfoObservable = mUserInfoDataSource.getUserInfoObservable();

        mChargeDataSource = ChargeDataSource.getInstance(ServiceManager.charge(application),
                User.getUserId(application));

        mMonitoringDataSource = MonitoringDataSource.getInstance(ServiceManager.monitoring(application),
                User.getUserId(application));
        LiveData<MonitoringContact> monitoringContact = mMonitoringDataSource.getMonitoringContact(mHardwareId);
        // Forwards every value from the stored contact stream, including null, for as long as the
        // mediator has active observers.
        mPrimaryContactObservable.addSource(monitoringContact, mPrimaryContactObservable::setValue);
    }

    /**
     * Calls the same data-source method as getPaymentSourcesObservable but discards the returned
     * LiveData.
     */
    public void refreshPaymentSources() {
        mPaymentSourceDataSource.getPaymentSources();
    }

    public LiveData<List<PaymentSource>> getPaymentSourcesObservable() {
        return mPaymentSourceDataSource.getPaymentSources();
    }

    /**
     * setValue must run on the main thread. It dispatches even when the value equals the current
     * one, so setting the same step twice opens its page twice.
     */
    @MainThread
    public void setActivationStep(ActivationStep activationStep) {
        mActivationStepObservable.setValue(activationStep);
    }

    public LiveData<ActivationStep> getActivationStepObservable() {
        return mActivationStepObservable;
    }

    /**
     * Also uses setValue, so it must be called on the main thread. MonitorLandingFragment calls it
     * from onStart.
     */
    public void setTitle(String title) {
        mTitleObservable.setValue(title);
    }

    public LiveData<String> getTitleObservable() {
        return mTitleObservable;
    }

    /**
     * Asks the data source for user info on every call before returning the shared observable.
     */
    public LiveData<UserInfo> getUserInfoObservable() {
        mUserInfoDataSource.getUserInfo();
        return mUserInfoObservable;
    }

    /**
     * Not cached here; each call asks the data source for the service stream of mHardwareId.
     */
    public LiveData<MonitoringService> getMonitoringServiceObservable() {
        return mMonitoringDataSource.getMonitoringService(mHardwareId);
    }

    public LiveData<MonitoringContact> getPrimaryContactObservable() {
        return mPrimaryContactObservable;
    }

    /**
     * The result starts as loading; SUCCESS and ERROR responses change it. Other statuses leave
     * it as is.
     */
    public LiveData<NetworkResource> createMonitoringContact(String firstName, String lastName, String phone,
                                                             String email, String passphrase) {
        MediatorLiveData<NetworkResource> createNetworkResource = new MediatorLiveData<>();
        createNetworkResource.setValue(NetworkResource.loading());
        MonitoringContact monitoringContact = new MonitoringContact();
        monitoringContact.setFirstname(firstName);
        monitoringContact.setLastname(lastName);
        monitoringContact.setPhone(phone);
        monitoringContact.setEmail(email);
        monitoringContact.setPassphrase(passphrase);
        // Statuses are compared as plain strings, and a null response is ignored.
        createNetworkResource.addSource(mMonitoringDataSource.createMonitoringContact(mHardwareId, monitoringContact), response -> {
            if (response != null) {
                switch (response.status) {
                    case "SUCCESS":
                        // The new contact is published before success is reported, so an observer
                        // reacting to success already finds it in getPrimaryContactObservable.
                        mPrimaryContactObservable.setValue(response.data);
                        createNetworkResource.setValue(NetworkResource.success());
                        break;
                    case "ERROR":
                        createNetworkResource.setValue(NetworkResource.error(response.message));
                        break;
                }
            }
        });
        return createNetworkResource;
    }

    public LiveData<NetworkResource> updateMonitoringContact(int contactId, String firstName, String lastName, String phone,
                                                             String email, @Nullable String passphrase) {
        // Unlike the create calls, this result has no value until the first response arrives, and
        // LOADING responses are mapped explicitly.
        MediatorLiveData<NetworkResource> updateNetworkResource = new MediatorLiveData<>();
        updateNetworkResource.addSource(mMonitoringDataSource.updateMonitoringContact(contactId, firstName, lastName,
                phone, email, passphrase), monitoringContactNetworkBoundResource -> {
            if (monitoringContactNetworkBoundResource != null) {
                switch (monitoringContactNetworkBoundResource.status) {
                    case "SUCCESS":
                        mPrimaryContactObservable.setValue(monitoringContactNetworkBoundResource.data);
                        updateNetworkResource.setValue(NetworkResource.success());
                        break;
                    case "ERROR":
                        updateNetworkResource.setValue(NetworkResource.error(monitoringContactNetworkBoundResource.message));
                        break;
                    case "LOADING":
                        updateNetworkResource.setValue(NetworkResource.loading());
                        break;
                }
            }
        });
        return updateNetworkResource;
    }

    /**
     * Only kept in memory on the view model, so it lasts as long as the model and is not written
     * to any bundle.
     */
    public void setPassphraseCache(String passphrase) {
        this.mPassphraseCache = passphrase;
    }

    public String getPassphraseCache() {
        return mPassphraseCache;
    }

    /**
     * Starts as loading; SUCCESS and ERROR responses change it.
     */
    public LiveData<NetworkResource> createInstallationAddress(String addressLine1, String apt, String city,
                                                               String province, String postalCode, String country) {
        MediatorLiveData<NetworkResource> netResource = new MediatorLiveData<>();
        netResource.setValue(NetworkResource.loading());
        // The Address constructor takes country before postalCode, the reverse of this method's
        // parameter order. For example, the postalCode argument goes into the sixth constructor
        // slot.
        Address address = new Address(addressLine1, apt, city, province, country, postalCode);
        netResource.addSource(mMonitoringDataSource.createInstallationAddress(mHardwareId, address), response -> {
            if (response != null) {
                switch (response.status) {
                    case "SUCCESS":
                        netResource.setValue(NetworkResource.success());
                        break;
                    case "ERROR":
                        netResource.setValue(NetworkResource.error(response.message));
                        break;
                }
            }
        });
        return netResource;
    }

    /**
     * Same mapping as createInstallationAddress, but sent to the mailing-address request.
     */
    public LiveData<NetworkResource> createMailingAddress(String addressLine1, String apt, String city,
                                                          String province, String postalCode, String country) {
        MediatorLiveData<NetworkResource> netResource = new MediatorLiveData<>();
        netResource.setValue(NetworkResource.loading());
        Address address = new Address(addressLine1, apt, city, province, country, postalCode);
        netResource.addSource(mMonitoringDataSource.createMailingAddress(mHardwareId, address), response -> {
            if (response != null) {
                switch (response.status) {
                    case "SUCCESS":
                        netResource.setValue(NetworkResource.success());
                        break;
                    case "ERROR":
                        netResource.setValue(NetworkResource.error(response.message));
                        break;
                }
            }
        });
        return netResource;
    }

    public LiveData<NetworkResource> createCharge(int estimateId, String cardToken) {
        MediatorLiveData<NetworkResource> netResource = new MediatorLiveData<>();
        netResource.setValue(NetworkResource.loading());
        // The charge is tied to mHardwareId as well as to the estimate and card token.
        netResource.addSource(mChargeDataSource.createCharge(estimateId, cardToken, mHardwareId), response -> {
            if (response != null) {
                switch (response.status) {
                    case "SUCCESS":
                        // Use the latest/updated monitoring service record
                        mMonitoringDataSource.updateMonitoringService(mHardwareId, (MonitoringService) response.data);
                        netResource.setValue(NetworkResource.success());
                        break;
                    case "ERROR":
                        netResource.setValue(NetworkResource.error(response.message));
                        break;
                }
            }
        });
        return netResource;
    }

}
