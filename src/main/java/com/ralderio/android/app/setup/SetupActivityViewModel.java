/*
 * Holds the state that the setup screens of one activity share: the chosen setup method, the
 * serial number, the current step, a title and an error message, each exposed as LiveData. The
 * step is a mediator that reacts to the method and serial observables. Choosing WIFI or ETHERNET
 * moves it to the matching instruction step, and posting a serial while on a serial-entry step
 * moves it to the connection-check or access-point step. The class also fetches an activation
 * code, returning a cached one when set, and registers hardware by chaining the registration
 * result into a partition lookup.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.User;
import com.ralderio.android.app.setup.model.SetupMethod;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.data.HardwareDataSource;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.data.SelfInstallDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.utils.StringUtils;

public class SetupActivityViewModel extends AndroidViewModel {

    private final MutableLiveData<String> mTitleObservable = new MutableLiveData<>();

    private final MutableLiveData<SetupMethod> mSetupMethodObservable = new MutableLiveData<>();

    /**
     * Gets its value from the method and serial sources added in the constructor, and can also be
     * set directly through setSetupStep.
     */
    private final MediatorLiveData<SetupStep> mSetupStepObservable = new MediatorLiveData<>();

    private final SelfInstallDataSource mSelfInstallDataSource;

    private final MutableLiveData<String> mSerialNumberObservable = new MutableLiveData<>();
    private final HardwareDataSource mHardwareDataSource;
    private final PartitionDataSource mPartitionDataSource;
    /**
     * Only stored and returned here; setRegisteredPartition is the only writer.
     */
    private Partition mRegisteredPartition;

    /**
     * Once setActivationCode stores a non-blank value here, getHardwareActivationCode answers from
     * it without asking the data source.
     */
    private String mActivationCodeCache = null;

    private final MutableLiveData<String> mErrorObservable = new MutableLiveData<>();

    public SetupActivityViewModel(@NonNull Application application) {
        super(application);

        // A mediator observes its sources only while it has an active observer, so these step
        // transitions happen only while something observes getSetupStepObservable.
        mSetupStepObservable.addSource(this.mSetupMethodObservable, this::onSetupMethod);

        mSetupStepObservable.addSource(this.mSerialNumberObservable, this::onSerialNumber);

        // Each data source is obtained with a service from ServiceManager and the current user id
        // read from the application.
        mSelfInstallDataSource = SelfInstallDataSource.getInstance(ServiceManager.hardwareConfig(application),
                User.getUserId(application));

        mHardwareDataSource = HardwareDataSource.getInstance(ServiceManager.hardware2(application),
                User.getUserId(application));

        mPartitionDataSource = PartitionDataSource.getInstance(ServiceManager.hardware2(application),
                User.getUserId(application));
    }

    /**
     * Maps the chosen method to its first instruction step; a null method or any other enum value
     * leaves the step unchanged.
     */
    private void onSetupMethod(SetupMethod setupMethod) {
        if (setupMethod != null) {
            switch (setupMethod) {
                case WIFI:
                    mSetupStepObservable.setValue(SetupStep.WIFI_INSTRUCTION);
                    break;
                case ETHERNET:
                    mSetupStepObservable.setValue(SetupStep.ETHERNET_INSTRUCTION);
                    break;
                default:
                    break;
            }
        }
    }

    @Nullable
    public SetupMethod getSetupMethod() {
        return mSetupMethodObservable.getValue();
    }

    /**
     * Adds the HUB6- prefix unless it is already there, so both 123 and HUB6-123 become HUB6-123.
     * A null argument throws NullPointerException at startsWith. The value is posted, so it
     * reaches onSerialNumber asynchronously.
     */
    public void setSerialNumber(String serialNumber) {
        String serialNumberWithPrefix = serialNumber;
        if (!serialNumberWithPrefix.startsWith("HUB6-")) {
            serialNumberWithPrefix = "HUB6-" + serialNumberWithPrefix;
        }
        mSerialNumberObservable.postValue(serialNumberWithPrefix);
    }

    /**
     * Advances only from a serial-entry step: ETHERNET_SERIAL goes to ETHERNET_CHECK_CONNECTION
     * and WIFI_SERIAL goes to WIFI_AP. Any other step, or no step, is left as it is. The serial
     * value itself is not read here.
     */
    private void onSerialNumber(String serialNumber) {
        if (mSetupStepObservable.getValue() != null) {
            switch (mSetupStepObservable.getValue()) {
                case ETHERNET_SERIAL:
                    mSetupStepObservable.setValue(SetupStep.ETHERNET_CHECK_CONNECTION);
                    break;
                case WIFI_SERIAL:
                    mSetupStepObservable.setValue(SetupStep.WIFI_AP);
                    break;
            }

        }
    }

    /**
     * With a cached code, returns a LiveData that already holds a success result. Otherwise it
     * asks the self-install source for the current serial, which is null if no posted serial has
     * been delivered yet.
     */
    public LiveData<NetworkBoundResource<String>> getHardwareActivationCode(boolean isWiFi) {
        if (!StringUtils.isEmptyOrWhiteSpace(mActivationCodeCache)) {
            MutableLiveData<NetworkBoundResource<String>> data = new MutableLiveData<>();
            data.setValue(NetworkBoundResource.success(mActivationCodeCache));
            return data;
        }
        return mSelfInstallDataSource.getActivationCode(mSerialNumberObservable.getValue(), isWiFi);
    }

    public void setActivationCode(@NonNull String activationCode) {
        this.mActivationCodeCache = activationCode;
    }

    /**
     * Works in two stages. It first registers the current serial with the code, then on success
     * looks up the partition for the returned hardware id and emits that partition as success. A
     * registration error is forwarded with its message, while other statuses and null partitions
     * emit nothing.
     */
    public LiveData<NetworkBoundResource<Partition>> registerHardware(String activationCode) {
        MediatorLiveData<NetworkBoundResource<Partition>> partitionLiveData = new MediatorLiveData<>();

        LiveData<NetworkBoundResource<Hardware>> hardwareLiveData = mHardwareDataSource.registerHardware(mSerialNumberObservable.getValue(), activationCode);

        partitionLiveData.addSource(hardwareLiveData, hardwareBoundResource -> {
            // Statuses are compared as plain strings, so only the exact values ERROR and SUCCESS
            // are acted on.
            if (hardwareBoundResource != null && "ERROR".equals(hardwareBoundResource.status)) {
                partitionLiveData.setValue(NetworkBoundResource.error(hardwareBoundResource.message, null));
            } else if (hardwareBoundResource != null && "SUCCESS".equals(hardwareBoundResource.status)){
                LiveData<Partition> registeredPartition = mPartitionDataSource
                        .getPartitionFromHardwareId(hardwareBoundResource.data.getId());
                partitionLiveData.addSource(registeredPartition, partition -> {
                    if (partition != null) partitionLiveData.setValue(NetworkBoundResource.success(partition));
                });
            }
        });

        return partitionLiveData;
    }

    public LiveData<SetupMethod> getSetupMethodObservable() {
        return mSetupMethodObservable;
    }

    public LiveData<String> getTitleObservable() {
        return mTitleObservable;
    }

    public LiveData<SetupStep> getSetupStepObservable() {
        return mSetupStepObservable;
    }

    public LiveData<String> getErrorObservable() {
        return mErrorObservable;
    }

    public Partition getRegisteredPartition() {
        return mRegisteredPartition;
    }

    public void setRegisteredPartition(Partition partition) {
        mRegisteredPartition = partition;
    }

    public void setTitle(String title) {
        mTitleObservable.postValue(title);
    }
    /**
     * Once delivered, the posted method reaches onSetupMethod through the mediator, and that is
     * what changes the step.
     */
    public void setSetupMethod(SetupMethod setupMethod) {
        mSetupMethodObservable.postValue(setupMethod);
    }

    @Nullable
    public SetupStep getSetupStep() {
        return mSetupStepObservable.getValue();
    }

    public void setSetupStep(SetupStep setupStep) {
        // Sets the step directly, bypassing the method and serial transitions; it is posted, so it
        // takes effect on the main thread later.
        mSetupStepObservable.postValue(setupStep);
    }

    /**
     * Observers read this through getErrorObservable; nothing in this class clears it.
     */
    public void setError(String error) {
        mErrorObservable.postValue(error);
    }
}
