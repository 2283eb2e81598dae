/*
 * Maps alarm-panel status strings to what the app shows for them. Each constant pairs an English
 * label, used only to match incoming text, with resource ids for a localized name, an icon, a
 * color and a background. The two static get methods turn a raw status string, or a LogPartition
 * update of type partition_status, into a constant. They return null when nothing matches, and the
 * instance getters then resolve the stored ids through a Context. Several constants share
 * resources, so two statuses can look identical on screen while staying distinct in code.
 */
package com.ralderio.android.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ralderio.android.R;
import com.ralderio.android.net.hardware.LogPartition;

public enum HardwareStatus {
    /**
     * Constructor order is label, name string, icon, color, background; READY_TO_ARM and
     * READY_FORCE_ARM differ only in the label, so both display the same text and icon.
     */
    READY_TO_ARM("Ready", R.string.hardware_status_ready_to_arm, R.drawable.ic_icon_readytoarm, R.color.coolGreen, R.drawable.ic_green),
    READY_FORCE_ARM("Ready Force Arm", R.string.hardware_status_ready_to_arm, R.drawable.ic_icon_readytoarm, R.color.coolGreen,R.drawable.ic_green),
    NOT_READY("Not Ready", R.string.hardware_status_not_ready, R.drawable.ic_icon_notready, R.color.black, R.drawable.ic_grey),
    ARMED_STAY("Armed Stay", R.string.hardware_status_armed_stay, R.drawable.ic_icon_armstay, R.color.squash, R.drawable.ic_orange),
    ARMED_AWAY("Armed Away", R.string.hardware_status_armed_away, R.drawable.ic_icon_armaway, R.color.squash, R.drawable.ic_orange),
    ARMED_STAY_NO_DELAY("Armed Stay No Delay", R.string.hardware_status_armed_stay, R.drawable.ic_icon_armstay, R.color.squash, R.drawable.ic_orange),
    ARMED_AWAY_NO_DELAY("Armed Away No Delay", R.string.hardware_status_armed_away, R.drawable.ic_icon_armaway, R.color.squash, R.drawable.ic_orange),
    ALARM("Alarm", R.string.hardware_status_alarm, R.drawable.ic_icon_alarm, R.color.grapefruit, R.drawable.card_red),
    IN_ALARM("In Alarm", R.string.hardware_status_in_alarm, R.drawable.ic_icon_alarm, R.color.grapefruit, R.drawable.card_red),
    EXIT_DELAY("Exit Delay", R.string.hardware_status_exit_delay, R.drawable.ic_icon_delay, R.color.coolGreen, R.drawable.ic_green),
    ENTRY_DELAY("Entry Delay", R.string.hardware_status_entry_delay, R.drawable.ic_icon_delay, R.color.coolGreen, R.drawable.ic_grey),
    KEYPAD_LOCKOUT("Keypad Lockout", R.string.hardware_status_keypad_lockout, R.drawable.ic_icon_keypadlock, R.color.black, R.drawable.ic_grey),
    KEYPAD_BLANKING("Keypad Blanking", R.string.hardware_status_keypad_blank, R.drawable.ic_icon_keypadlock, R.color.black, R.drawable.ic_grey),
    LOST_CONNECTION("Offline", R.string.hardware_status_lost_connection, R.drawable.ic_icon_lostconnection, R.color.black, R.drawable.ic_grey),

    CELLULAR("Cellular", R.string.cellular_mode, R.drawable.ic_signal_wifi_4_bar, R.color.yellowGreen, R.drawable.ic_grey),

    DISARMED("Disarmed", R.string.hardware_status_disarmed, R.drawable.ic_icon_disarm, R.color.coolGreen, R.drawable.ic_green),
    ALARM_CANCELLED("Alarm Cancelled", R.string.hardware_status_alarm_cancelled, R.drawable.ic_icon_alarm, R.color.black, R.drawable.ic_grey),
    BUSY("Busy", R.string.hardware_status_busy, R.drawable.ic_icon_systembusy, R.color.black, R.drawable.ic_grey),
    NORMAL("Normal", R.string.hardware_status_normal, R.drawable.ic_icon_normal, R.color.coolGreen, R.drawable.ic_green),
    ONLINE("Online", R.string.hardware_status_online, R.drawable.ic_icon_normal, R.color.coolGreen, R.drawable.ic_green),
    UPDATING("Updating", R.string.hardware_status_updating, R.drawable.ic_icon_systembusy, R.color.black, R.drawable.ic_grey),
    LOADING("Loading", R.string.loading, R.drawable.ic_icon_systembusy, R.color.black, R.drawable.ic_grey),
    ;




    /**
     * Matched case-insensitively by get(String) and scanned in declaration order, so the first
     * constant whose label equals the input wins; renaming a label changes which incoming strings
     * resolve.
     */
    public final String mName;
    /**
     * These are resource ids, not resolved values: they become strings, colors or drawables only
     * when a Context is passed to a getter.
     */
    private final int mNameResId;
    private final int mIconResId;
    private final int mColorId;
    private final int mBgId;

    HardwareStatus(String name, int nameResId, int iconResId, int colorId, int bgResId) {
        mName = name;
        mNameResId = nameResId;
        mIconResId = iconResId;
        mColorId = colorId;
        mBgId = bgResId;
    }

    /**
     * A human readable version of the status name for display to the user.
     */
    public String getTranslatedName(Context context) {
        return context.getString(mNameResId);
    }

    public int getIconId() {
        return mIconResId;
    }

    public int getColorId() { return mColorId; }
    /**
     * Resolves mColorId into an ARGB int, whereas getColorId hands back the raw id for callers
     * that resolve it themselves.
     */
    public int getColor(Context context) {
        return context.getResources().getColor(mColorId);
    }

    public int getBgId() { return mBgId; }
    public Drawable getBg(Context context) {
        return context.getDrawable(mBgId);
    }


    public static HardwareStatus get(String name) {
        // The comma forms are checked first because "armed away, no delay" never equals the label
        // "Armed Away No Delay", even ignoring case. These two checks are case-sensitive, so
        // "Armed Away, No Delay" falls through to the loop and returns null. A null name throws
        // NullPointerException here.
        if (name.equals("armed away, no delay")) return ARMED_AWAY_NO_DELAY;
        if (name.equals("armed stay, no delay")) return ARMED_STAY_NO_DELAY;
        // Example: "offline" matches LOST_CONNECTION's label "Offline", while an unknown string
        // such as "Standby" leaves the loop and yields null.
        for (HardwareStatus hardwareStatus : HardwareStatus.values()) {
            if (hardwareStatus.mName.equalsIgnoreCase(name)) {
                return hardwareStatus;
            }
        }
        return null;
    }

    public static HardwareStatus get(LogPartition logPartition) {
        String update = logPartition.getUpdate();
        // TextUtils.isEmpty treats both null and "" as empty, so a log entry without an update
        // type resolves to null.
        if (TextUtils.isEmpty(update)) return null;
        // Only partition_status updates carry a status to look up; every other update type returns
        // null.
        if (update.equalsIgnoreCase("partition_status")) {
            return get(logPartition.getPartitionStatus());
        }
        return null;
    }
}
