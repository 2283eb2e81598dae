/*
 * Holds the home screen's shared state for one user. The constructor reads the user id, gets a
 * singleton data source for each back-end area (hardware, partitions, zones, zone open history,
 * certificates, errors, MQTT, buzzers, partition actions, Nest and monitoring) and keeps the
 * LiveData streams they return. It also opens the MQTT connection and subscribes for the user once
 * the connection status reports Connected, which it exposes as a boolean. Most public methods pass
 * straight through to a data source. The class itself holds only the title text, two one-shot UI
 * events and a cache of combined partition-and-hardware status streams.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import android.util.Pair;
import android.util.SparseIntArray;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.SingleLiveEvent;
import com.ralderio.android.User;
import com.ralderio.android.data.AwsPubSubDataSource;
import com.ralderio.android.data.BuzzerErrorDataSource;
import com.ralderio.android.data.CertificateDataSource;
import com.ralderio.android.data.HardwareDataSource;
import com.ralderio.android.data.HardwareErrorDataSource;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.data.HardwareStatusObservable;
import com.ralderio.android.data.MonitoringDataSource;
import com.ralderio.android.data.NestDeviceDataSource;
import com.ralderio.android.data.NestTokenDataSource;
import com.ralderio.android.data.PartitionActionDataSource;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.data.ZoneDataSource;
import com.ralderio.android.data.ZoneLastOpenDataSource;
import com.ralderio.android.db.ZoneLastOpenDb;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.net.model.BuzzerError;
import com.ralderio.android.net.model.HardwareError;
import com.ralderio.android.net.model.MonitoringService;
import com.nestlabs.sdk.models.Device;

import java.util.HashMap;
import java.util.List;

public class MyHomeViewModel extends AndroidViewModel {
    /**
     * Seeded false in the constructor and set to true only when the MQTT status source reports
     * Connected. Nothing in this class sets it back to false.
     */
    private final
    MediatorLiveData<Boolean> mSubscriptionMediator = new MediatorLiveData<>();

    private final MutableLiveData<String> mTitleTextObservable =
            new MutableLiveData<>();

    /**
     * Caches one status stream per (partitionId, hardwareId) pair, so repeated calls to
     * getStatusObservable for the same pair share a single HardwareStatusObservable instead of
     * building a new one each time.
     */
    private final HashMap<Pair<Integer, Integer>,
            MediatorLiveData<HardwareStatus>>
            mHardwareStatusObservables = new HashMap<>();

    /**
     * Payload-free event, fired by setting null.
     */
    private final SingleLiveEvent<Void> mChangePropertyClickEventObservable =
            new SingleLiveEvent<>();

    /**
     * Carries the (partitionId, hardwareId) pair of the partition the user picked.
     */
    private final SingleLiveEvent<Pair<Integer, Integer>>
            mSelectPartitionEventObservable = new SingleLiveEvent<>();

    /**
     * Read once at construction and passed to every data source below.
     */
    private final String mUserId;

    /**
     * Hardware
     */
    private final HardwareDataSource mHardwareDataSource;
    private final LiveData<List<Hardware>> mHardwaresObservable;

    /**
     * Partition
     */
    private final PartitionDataSource mPartitionDataSource;
    private final LiveData<List<Partition>> mAccessPartitionObservable;

    /**
     * Zone
     */
    private final ZoneDataSource mZoneDataSource;
    private final LiveData<List<Zone>> mZoneObservable;

    private final ZoneLastOpenDataSource mZoneLastOpenDataSource;
    private final LiveData<SparseIntArray> mZoneOpenHistoryObservable;

    /**
     * MQTT Certification
     */
    private final CertificateDataSource mCertificateDataSource;

    /**
     * HardwareError
     */
    private final HardwareErrorDataSource mHardwareErrorDataSource;

    /**
     * MQTT Hardware
     */
    private final AwsPubSubDataSource mAwsPubSubDataSource;
    /**
     * Stream returned by connect(). Its only consumer here is mSubscriptionMediator.
     */
    private final LiveData<AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus> mAwsIoTStatusObservable;

    /**
     * BuzzerError
     */
    private final BuzzerErrorDataSource mBuzzerErrorDataSource;

    /**
     * Partition Action
     */
    private final PartitionActionDataSource mPartitionActionDataSource;

    /**
     * NestToken
     */
    private final NestTokenDataSource mNestTokenDataSource;

    /**
     * NestDevice
     */
    private final NestDeviceDataSource mNestDataSource;

    /**
     * Monitoring
     */
    private final MonitoringDataSource mMonitoringDataSource;

    /**
     * The data sources are built in dependency order. AwsPubSubDataSource needs the hardware,
     * partition, zone, zone-last-open, certificate and hardware-error sources, so those must be
     * created before it.
     */
    public MyHomeViewModel(@NonNull Application application) {
        super(application);

        mUserId = User.getUserId(application);

        // The hardware, partition, zone and zone-last-open sources each call
        // ServiceManager.hardware2 separately with the same application.
        mHardwareDataSource = HardwareDataSource.getInstance(ServiceManager.hardware2(application), mUserId);
        mHardwaresObservable = mHardwareDataSource.getHardwares();

        mPartitionDataSource = PartitionDataSource.getInstance(ServiceManager.hardware2(application), mUserId);
        mAccessPartitionObservable = mPartitionDataSource.getAccessPartitions();

        mZoneDataSource = ZoneDataSource.getInstance(ServiceManager.hardware2(application), mUserId);
        mZoneObservable = mZoneDataSource.getZones();

        final ZoneLastOpenDb zoneLastOpenDb = ZoneLastOpenDb.getInstance(application);
        mZoneLastOpenDataSource =
                ZoneLastOpenDataSource.getInstance(ServiceManager.hardware2(application),
                        zoneLastOpenDb.getZoneLastOpenHistoryDao(), mUserId);
        mZoneOpenHistoryObservable = mZoneLastOpenDataSource.getZoneOpenHistories();

        mCertificateDataSource = CertificateDataSource.getInstance(ServiceManager.certificate(application), mUserId);
        mHardwareErrorDataSource = HardwareErrorDataSource.getInstance(mUserId);
        mAwsPubSubDataSource = AwsPubSubDataSource.getInstance(mHardwareDataSource, mPartitionDataSource,
                mZoneDataSource, mZoneLastOpenDataSource, mCertificateDataSource, mHardwareErrorDataSource,
                mUserId, User.getUsername(application));
        // Every construction of this view model calls connect().
        mAwsIoTStatusObservable = mAwsPubSubDataSource.connect();

        mBuzzerErrorDataSource = BuzzerErrorDataSource.getInstance(ServiceManager.buzzer(application), mUserId);

        mPartitionActionDataSource = PartitionActionDataSource.getInstance(ServiceManager.partitionAction(application),
                mUserId);

        mNestTokenDataSource = NestTokenDataSource.getInstance(ServiceManager.nest(application),
                NestTokenDataSource.getNestTokenStorage(application), mUserId);

        mNestDataSource = NestDeviceDataSource.getInstance(ServiceManager.nest(application),
                mNestTokenDataSource, mUserId);

        mMonitoringDataSource = MonitoringDataSource.getInstance(ServiceManager.monitoring(application),
                mUserId);

        // Seeding false lets observers see "not subscribed" before any connection status arrives.
        mSubscriptionMediator.setValue(false);
        // MediatorLiveData watches its sources only while it has active observers, so the
        // subscribe call happens only once something observes getSubscriptionObservable. Each
        // Connected emission calls subscribe again, and other statuses are ignored.
        mSubscriptionMediator.addSource(mAwsIoTStatusObservable, iotStatus -> {
            if (iotStatus == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                mAwsPubSubDataSource.subscribe(mUserId);

                mSubscriptionMediator.setValue(true);
            }
        });
    }

    public LiveData<List<Partition>> getPartitionsObservable() {
        return mAccessPartitionObservable;
    }

    public LiveData<List<Zone>> getZoneObservable() {
        return mZoneObservable;
    }

    public void refreshZoneOpenHistories(int partitionId) {
        mZoneLastOpenDataSource.refreshZoneOpenHistories(partitionId);
    }

    public LiveData<SparseIntArray> getZoneOpenHistoryObservable() {
        return mZoneOpenHistoryObservable;
    }

    public LiveData<Boolean> getSubscriptionObservable() {
        return mSubscriptionMediator;
    }

    public LiveData<BuzzerError> getBuzzerErrorObservable(int id) {
        return mBuzzerErrorDataSource.getBuzzerErrorObservable(id);
    }

    /**
     * The stream returned by the getter is discarded. Only the call's effect inside the data
     * source matters, and observers keep using the stream stored at construction.
     */
    public void refreshHardwares() {
        mHardwareDataSource.getHardwares();
    }

    /**
     * Calls getPartitions, while the stored stream came from getAccessPartitions.
     */
    public void refreshPartitions() {
        mPartitionDataSource.getPartitions();
    }

    public void refreshZones() {
        mZoneDataSource.getZones();
    }

    public void refreshBuzzers(int hardwareId) {
        mBuzzerErrorDataSource.refreshBuzzers(hardwareId);
    }

    public LiveData<Partition> getPartition(final int id) {
        return mPartitionDataSource.getPartition(id);
    }

    public LiveData<Hardware> getHardware(Integer hardwareId) {
        return mHardwareDataSource.getHardware(hardwareId);
    }

    /**
     * For example, the first call with (3, 7) builds a stream from partition 3 and hardware 7 and
     * caches it. A later call with (3, 7) returns that same object, while (7, 3) is a different
     * key and gets its own stream. Pair compares both members by value.
     */
    public LiveData<HardwareStatus> getStatusObservable(final int partitionId, final int hardwareId) {
        final Pair<Integer, Integer> key = Pair.create(partitionId, hardwareId);

        final LiveData<HardwareStatus> liveData;
        if (mHardwareStatusObservables.containsKey(key)) {
            liveData = mHardwareStatusObservables.get(key);
        } else {
            final HardwareStatusObservable statusObservable
                    = new HardwareStatusObservable(mPartitionDataSource.getPartition(partitionId), mHardwareDataSource.getHardware(hardwareId));
            mHardwareStatusObservables.put(key, statusObservable);

            liveData = statusObservable;
        }

        return liveData;
    }

    public LiveData<HardwareError> getHardwareErrorObservable(int hardwareId) {
        return mHardwareErrorDataSource.getHardwareErrorObservable(hardwareId);
    }

    public LiveData<NetworkResource> createPartitionAction(String action, String pin, int partitionId) {
        return mPartitionActionDataSource.createPartitionAction(action, pin, partitionId);
    }

    public LiveData<NetworkResource>createNestOAuthToken(final int partitionId,String code){
        return mNestTokenDataSource.createNestOAuthToken(partitionId,code);
    }

    public LiveData<List<Device>> getNestDevices(int partitionId) {
        return mNestDataSource.getNestDevices(partitionId);
    }


    public LiveData<NetworkResource> disconnectNestDevices(int partitionId) {
        return mNestDataSource.disconnectNestDevices(partitionId);
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setTitleText(final String titleText) {
        mTitleTextObservable.setValue(titleText);
    }

    public LiveData<String> getTitleTextObservable() {
        return mTitleTextObservable;
    }

    public LiveData<MonitoringService> getMonitoringService(int hardwareId) {
        return mMonitoringDataSource.getMonitoringService(hardwareId);
    }

    @MainThread
    public void onClickChangeProperty() {
        // Null is the signal itself. Observers receive null and treat the call as the click.
        mChangePropertyClickEventObservable.setValue(null);
    }

    public LiveData<Void> getChangePropertyClickEventObservable() {
        return mChangePropertyClickEventObservable;
    }

    @MainThread
    public void selectPartition(int partitionId, int hardwareId) {
        mSelectPartitionEventObservable.setValue(Pair.create(partitionId, hardwareId));
    }

    /**
     * Unlike the other getters, this returns the SingleLiveEvent type rather than LiveData.
     */
    public SingleLiveEvent<Pair<Integer, Integer>> getSelectPartitionEventObservable() {
        return mSelectPartitionEventObservable;
    }
}
