/*
 * Gson model of one alarm entry: its type string and the time it was last synced, plus a Type enum
 * that maps the server's canonical names to localized labels. isWithInTimeLimit checks the sync
 * time against a caller-supplied clock and limit. equals and hashCode use the same two fields, so
 * equal alarms collapse together in sets and maps.
 */
package com.ralderio.android.net.hardware;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralderio.android.R;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class Alarm {
    /**
     * Five minutes expressed in milliseconds (300000), the scale isWithInTimeLimit works in after
     * multiplying lastSyncTime by 1000.
     */
    public static final long ALARM_DURATION = TimeUnit.MINUTES.toMillis(5);

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("last_sync_time")
    private Long lastSyncTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
     * Returns false when no sync time was received. Otherwise it multiplies lastSyncTime by 1000
     * and compares the gap; e.g. lastSyncTime 1000, currentTime 1200000 and timeLimit 300000 give
     * 200000 ≤ 300000, so true. A sync time later than currentTime gives a negative gap and also
     * counts as within the limit.
     */
    public boolean isWithInTimeLimit(long currentTime, long timeLimit) {
        return lastSyncTime != null && ((currentTime - (lastSyncTime * 1000)) <= timeLimit);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Alarm alarm = (Alarm) o;

        // Null-safe type comparison: two null types are equal, but a null against a non-null is
        // not.
        if (type != null ? !type.equals(alarm.type) : alarm.type != null) {
            return false;
        }
        return lastSyncTime != null ? lastSyncTime.equals(alarm.lastSyncTime) :
                alarm.lastSyncTime == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, so equal alarms hash alike; a null field contributes
        // 0.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (lastSyncTime != null ? lastSyncTime.hashCode() : 0);
        return result;
    }

    public enum Type {
        FIRE("Fire", R.string.hardware_status_alarm_fire),
        AMBULANCE("Ambulance", R.string.hardware_status_alarm_ambulance),
        PANIC("Panic", R.string.hardware_status_alarm_panic),
        DURESS("Duress", R.string.hardware_status_alarm_duress),
        AUX("Aux", R.string.hardware_status_alarm_aux),
        ZONE_BYPASS("Zones Bypass", R.string.hardware_status_alarm_zone_bypass);

        private final String mCanonicalName;
        private final int mNameResId;

        Type(String canonicalName, int nameResId) {
            mCanonicalName = canonicalName;
            mNameResId = nameResId;
        }

        public String getCanonicalName() {
            return mCanonicalName;
        }

        /**
         * Resolves the label through the given Context at call time, so it follows the device's
         * current locale.
         */
        public String getTranslatedName(Context context) {
            return context.getString(mNameResId);
        }

        /**
         * Linear, case-sensitive lookup by canonical name, e.g. "Zones Bypass" gives ZONE_BYPASS.
         * Unknown or null input returns null rather than throwing, so callers must check the
         * result.
         */
        public static Type get(String canonicalName) {
            for (Type type : values()) {
                if (type.mCanonicalName.equals(canonicalName)) {
                    return type;
                }
            }
            return null;
        }
    }
}
