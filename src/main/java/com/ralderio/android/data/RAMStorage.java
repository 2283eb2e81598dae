/*
 * Keeps in-memory lists of accounts, appointments, zones, partitions, hardware and devices, each
 * in its own SessionData holder, behind one lazily created shared instance. Every public method is
 * synchronized on that instance, so a read cannot interleave with the read-modify-update sequence
 * of a single-item update. Bulk methods hand a whole list to the holder. Single-item methods take
 * the current list from get, replace or add the item in place, then pass the same list back
 * through update. Lookups scan linearly and return the first match by id, or null.
 */
package com.ralderio.android.data;

import com.ralderio.android.net.hardware.Alarm;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.HardwareResponse;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.hardware.PartitionWrapper;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.net.model.Account;
import com.ralderio.android.net.model.Appointment;
import com.nestlabs.sdk.models.Device;

import java.util.ArrayList;
import java.util.List;

public class RAMStorage {
    private static RAMStorage mSelf = null;

    private final SessionData<Account> mAccountData;
    private final SessionData<Appointment> mAppointmentData;
    private final SessionData<Zone> mZoneData;
    private final SessionData<Partition> mPartitionData;
    private final SessionData<Hardware> mHardwareData;
    private final SessionData<Device> mNestDeviceData;

    /**
     * The instance is created on first use and holds no user id, so its data persists until the
     * holders are overwritten by later updates.
     */
    public static RAMStorage getInstance(){
        if(mSelf == null){
            mSelf = new RAMStorage();
        }
        return mSelf;
    }

    private RAMStorage(){
        mAccountData = new SessionData<Account>();
        mAppointmentData = new SessionData<Appointment>();
        mZoneData = new SessionData<Zone>();
        mPartitionData = new SessionData<Partition>();
        mHardwareData = new SessionData<Hardware>();
        mNestDeviceData = new SessionData<>();
    }

    public synchronized void updateAccounts(List<Account> accounts){
        mAccountData.update(accounts);
    }

    public synchronized List<Account> getAccounts(){
        return mAccountData.get();
    }

    /**
     * Returns the first account whose id matches, or null when none does; the same scan pattern is
     * used by every getX(id) method below.
     */
    public synchronized Account getAccount(int id){
        List<Account> accounts = mAccountData.get();
        for(Account account : accounts){
            if(account.getId() == id){
                return account;
            }
        }
        return null;
    }

    /**
     * The listener and flag go unchanged to the account holder; the other registerXChangedListener
     * methods do the same for their own holders.
     */
    public synchronized void registerAccountChangedListener(SessionData.OnDataChangedListener l, boolean triggerListenerForCurrentData){
        mAccountData.registerDataChangedListener(l, triggerListenerForCurrentData);
    }

    public synchronized void unregisterAccountChangedListener(SessionData.OnDataChangedListener l){
        mAccountData.unregisterDataChangedListener(l);
    }

    public synchronized void updateAppointments(List<Appointment> appointments){
        mAppointmentData.update(appointments);
    }

    public synchronized List<Appointment> getAppointments(){
        return mAppointmentData.get();
    }

    public synchronized Appointment getAppointment(int id){
        List<Appointment> appointments = mAppointmentData.get();
        for(Appointment appointment : appointments){
            if(appointment.getId() == id){
                return appointment;
            }
        }
        return null;
    }

    public synchronized void registerAppointmentChangedListener(SessionData.OnDataChangedListener l, boolean triggerListenerForCurrentData){
        mAppointmentData.registerDataChangedListener(l, triggerListenerForCurrentData);
    }

    public synchronized void unregisterAppointmentChangedListener(SessionData.OnDataChangedListener l){
        mAppointmentData.unregisterDataChangedListener(l);
    }
    public synchronized void updateZones(List<Zone> zones){
        mZoneData.update(zones);
    }

    /**
     * Adds the zone when it is absent from the list, otherwise replaces matching entries whose
     * stored timestamp is not newer. The list from get is modified directly before being passed
     * back to update.
     */
    public synchronized void updateZone(Zone zone){
        List<Zone> zones = mZoneData.get();
        // indexOf uses Zone.equals, so the choice between appending and replacing depends on that
        // method.
        if(zones.indexOf(zone) < 0){
            zones.add(zone);
            mZoneData.update(zones);
        }else{
            //NOTE: only ids are compared, not partitionId nor other fields
            int zoneCount = zones.size();
            // The loop does not break, so every entry with the same id is checked and possibly
            // replaced. zoneCount stays valid because each replacement removes one entry and adds
            // one.
            for(int i = 0 ; i < zoneCount; i++){
                Zone zoneInList = zones.get(i);
                if(zoneInList.getId() == zone.getId()){
                    long zoneSyncTs = zoneInList.getLastSyncTime();
                    long newZoneSyncTs = zone.getLastSyncTime();
                    // Strictly greater means ties replace: stored 100 and new 100 swaps in the new
                    // zone, while stored 101 and new 100 keeps the stored one.
                    if(zoneSyncTs > newZoneSyncTs){
                        continue;
                    }
                    //only replace zone when its TS is newer or equals
                    zones.remove(i);
                    // Inserting at the removed index keeps the zone in its original position in
                    // the list.
                    zones.add(i, zone);
                }
            }
            // update runs even when every match was skipped as older, so the list is handed back
            // unchanged in that case.
            mZoneData.update(zones);
        }
    }

    public synchronized List<Zone> getZones(){
        return mZoneData.get();
    }

    public synchronized Zone getZone(int id){
        List<Zone> zones = mZoneData.get();
        for(Zone zone : zones){
            if(zone.getId() == id){
                return zone;
            }
        }
        return null;
    }

    public synchronized void registerZoneChangedListener(SessionData.OnDataChangedListener l, boolean triggerListenerForCurrentData){
        mZoneData.registerDataChangedListener(l, triggerListenerForCurrentData);
    }

    public synchronized void unregisterZoneChangedListener(SessionData.OnDataChangedListener l){
        mZoneData.unregisterDataChangedListener(l);
    }
    public synchronized void updatePartitions(PartitionWrapper partitionWrapper){
        mPartitionData.update(partitionWrapper.getPartitions());
    }

    /**
     * Unlike updateZone, a partition whose id is not in the list is never added; the list is
     * passed back unchanged.
     */
    public synchronized void updatePartition(Partition partition){
        List<Partition> partitions = mPartitionData.get();
        int partitionCount = partitions.size();
        for(int i = 0 ; i < partitionCount; i++){
            Partition pInList = partitions.get(i);
            if(pInList.getId() == partition.getId()){
                long pInListSyncTs = pInList.getLastSyncTime();
                long newPInListSyncTs = partition.getLastSyncTime();
                // Same rule as for zones: an equal timestamp replaces, and only a strictly newer
                // stored timestamp keeps the old partition.
                if(pInListSyncTs > newPInListSyncTs){
                    continue;
                }
                //only replace p when its TS is newer or equals
                partitions.remove(i);
                partitions.add(i, partition);
            }
        }
        mPartitionData.update(partitions);
    }

    public synchronized List<Partition> getPartitions(){
        return mPartitionData.get();
    }

    public synchronized Partition getPartition(int id){
        List<Partition> partitions = mPartitionData.get();
        for(Partition partition : partitions){
            if(partition.getId() == id){
                return partition;
            }
        }
        return null;
    }

    public synchronized void registerPartitionChangedListener(SessionData.OnDataChangedListener l, boolean triggerListenerForCurrentData){
        mPartitionData.registerDataChangedListener(l, triggerListenerForCurrentData);
    }

    public synchronized void unregisterPartitionChangedListener(SessionData.OnDataChangedListener l){
        mPartitionData.unregisterDataChangedListener(l);
    }

    public synchronized void updateHardwares(HardwareResponse hardwareWrapper){
        mHardwareData.update(hardwareWrapper.getHardwares());
    }

    /**
     * Replaces hardware with the same id unless the stored copy is newer. Before the swap, the new
     * hardware's alarm list is merged with the old one and pruned of alarms that are outside the
     * allowed time window. Hardware with an unknown id is not added.
     */
    public synchronized void updateHardware(Hardware hardware){
        List<Hardware> hardwares = mHardwareData.get();
        int hardwareCount = hardwares.size();
        for(int i = 0 ; i < hardwareCount; i++){
            Hardware hairdwareInList = hardwares.get(i);
            if(hairdwareInList.getId().equals(hardware.getId())){
                long hardwareInListSyncTs = hairdwareInList.getLastSyncTime();
                long newHardwareInListSyncTs = hardware.getLastSyncTime();
                if(hardwareInListSyncTs > newHardwareInListSyncTs){
                    continue;
                }
                //only replace the hardware when its TS is newer or equals
                List<Alarm> newAlarms = hardware.getAlarms();
                //merge the old alarms into newAlarms so that it contains all the alarms
                if(newAlarms == null){
                    newAlarms = new ArrayList<Alarm>();
                }
                // Old alarms are appended after the new ones without a duplicate check. When
                // getAlarms returned a list, that list belongs to the incoming hardware object and
                // is changed directly.
                List<Alarm> oldAlarms = hairdwareInList.getAlarms();
                if(oldAlarms != null){
                    for(Alarm alarm : oldAlarms){
                        newAlarms.add(alarm);
                    }
                }
                //remove expired alarms
                long currentTime = System.currentTimeMillis();
                // Iterating from the end lets remove(j) shift only entries that have already been
                // checked.
                for(int j = newAlarms.size() - 1; j >= 0; j--){
                    Alarm alarm = newAlarms.get(j);
                    //TS in alarm is in seconds, not milliseconds
                    long alarmTime = alarm.getLastSyncTime() * 1000L;
                    long timeDiff = currentTime - alarmTime;
                    //alarms with a TS in the future or older than ALARM_DURATION are removed
                    if(timeDiff < 0 || timeDiff > Alarm.ALARM_DURATION){
                        newAlarms.remove(j);
                    }
                }
                hardware.setAlarms(newAlarms);
                //we finished newAlarms' cleanup, will replace hardware
                hardwares.remove(i);
                // The incoming object, now carrying the merged alarms, takes the old entry's
                // index; the loop keeps going, so later entries with the same id are handled too.
                hardwares.add(i, hardware);
            }
        }
        mHardwareData.update(hardwares);
    }

    public synchronized List<Hardware> getHardwares(){
        return mHardwareData.get();
    }

    public synchronized Hardware getHardware(String id){
        List<Hardware> hardwares = mHardwareData.get();
        for(Hardware hardware : hardwares){
            // The string is compared with the decimal form of the numeric id, so "42" matches id
            // 42 but "042" does not, and a null id throws.
            if(id.equals(Integer.toString(hardware.getId()))){
                return hardware;
            }
        }
        return null;
    }

    public synchronized void registerHardwareChangedListener(SessionData.OnDataChangedListener l, boolean triggerListenerForCurrentData){
        mHardwareData.registerDataChangedListener(l, triggerListenerForCurrentData);
    }

    public synchronized void unregisterHardwareChangedListener(SessionData.OnDataChangedListener l){
        mHardwareData.unregisterDataChangedListener(l);
    }

    // nest devices
    public synchronized void updateNestDevices(List<Device> devices){
        mNestDeviceData.update(devices);
    }

    /**
     * Replaces the first device with the same device id, or appends the device if none matches.
     * Unlike zones, partitions and hardware, no timestamp is compared, so the incoming device
     * always wins.
     */
    public synchronized void updateNestDevice(Device device){
        List<Device> nestDevices = mNestDeviceData.get();
        boolean found = false;
        for (int i = 0; i < nestDevices.size(); i++) {
            Device dev = nestDevices.get(i);
            if(dev.getDeviceId().equals(device.getDeviceId())){
                nestDevices.remove(i);
                nestDevices.add(i, device);
                found = true;
                break;
            }
        }
        // add it to the list if it was not added
        if(!found){
            // Without the found flag, a new device would be dropped as unknown partitions are;
            // here it is appended at the end.
            nestDevices.add(device);
        }
        mNestDeviceData.update(nestDevices);
    }
    public synchronized List<Device> getDevices(){
        return mNestDeviceData.get();
    }
    /**
     * equals is called on the argument, so a null deviceId throws instead of returning null.
     */
    public synchronized Device getDevice(String deviceId){
        List<Device> nestDevices = mNestDeviceData.get();
        for(Device nestDevice : nestDevices){
            if (deviceId.equals(nestDevice.getDeviceId())) {
                return nestDevice;
            }
        }
        return null;
    }
    public synchronized void registerDeviceChangedListener(SessionData.OnDataChangedListener l, boolean triggerListenerForCurrentData){
        mNestDeviceData.registerDataChangedListener(l, triggerListenerForCurrentData);
    }

    public synchronized void unregisterDeviceChangedListener(SessionData.OnDataChangedListener l){
        mNestDeviceData.unregisterDataChangedListener(l);
    }
}
