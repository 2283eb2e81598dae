/*
 * Supplies the zone screens with the zone LiveData from ZoneDataSource, fetched once per view
 * model for the current user. It also holds a selected-zone LiveData that ZoneListActivity
 * observes.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.User;
import com.ralderio.android.data.ZoneDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Zone;

import java.util.List;

public class ZoneListViewModel extends AndroidViewModel {
    private final LiveData<List<Zone>> mZoneObservable;
    private final ZoneDataSource mZoneDataSource;
    private final MutableLiveData<Zone> mSelectedZone = new MutableLiveData<>();

    public ZoneListViewModel(@NonNull Application application) {
        super(application);

        // The data source is looked up once at construction, so the user id read here stays fixed
        // for the life of this view model.
        mZoneDataSource = ZoneDataSource.getInstance(ServiceManager.hardware2(application),
                User.getUserId(application));
        mZoneObservable = mZoneDataSource.getZones();
    }

    public LiveData<List<Zone>> getZoneObservable() {
        return mZoneObservable;
    }

    public LiveData<Zone> getSelectedZoneObservable() {
        return mSelectedZone;
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setSelectedZone(Zone zone) {
        mSelectedZone.setValue(zone);
    }
}
