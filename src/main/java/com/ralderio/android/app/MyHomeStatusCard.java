/*
 * Holds the views of a status card and updates them. The constructor binds the views and keeps
 * only a weak reference to their context. updateHardwareStatus sets the background, icon, label
 * text and label colour from a HardwareStatus. Alarm indicators are shown through each icon and
 * label's selected state: clearAlarms followed by setAlarm per type does this from outside, and
 * setHardwareAlarm derives the same state, plus zone bypass, from a Hardware's alarm list.
 */
package com.ralderio.android.app;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.net.hardware.Alarm;
import com.ralderio.android.net.hardware.Hardware;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyHomeStatusCard {
    /**
     * A weak reference does not keep the context alive. Once the context is collected, status
     * updates are skipped.
     */
    private final WeakReference<Context> mContext;

    @BindView(R.id.status_icon)
    ImageView mStatusIcon;
    @BindView(R.id.status_text)
    TextView mStatusLabel;
    @BindView(R.id.status_bg)
    ImageView mStatusBg;
    @BindView(R.id.alarm_fire_icon)
    ImageView mAlarmFireIcon;
    @BindView(R.id.alarm_fire_text)
    TextView mAlarmFireLabel;
    @BindView(R.id.alarm_ambulance_icon)
    ImageView mAlarmAmbulanceIcon;
    @BindView(R.id.alarm_ambulance_text)
    TextView mAlarmAmbulanceLabel;
    @BindView(R.id.alarm_panic_icon)
    ImageView mAlarmPanicIcon;
    @BindView(R.id.alarm_panic_text)
    TextView mAlarmPanicLabel;
    @BindView(R.id.alarm_zone_bypass_icon)
    ImageView mAlarmZoneBypassIcon;
    @BindView(R.id.alarm_zone_bypass_text)
    TextView mAlarmZoneBypassLabel;

    public MyHomeStatusCard(@NonNull View statusCard) {
        mContext = new WeakReference<>(statusCard.getContext());
        ButterKnife.bind(this, statusCard);
    }

    public void updateHardwareStatus(HardwareStatus hardwareStatus) {
        setHardwareStatus(hardwareStatus);
    }

    private void setHardwareStatus(HardwareStatus status) {
        // A null status, or a context that has already been collected, leaves the card showing its
        // previous status.
        if (status != null) {
            Context context = mContext.get();
            if (context != null) {
                if (mStatusBg != null) {
                    mStatusBg.setImageDrawable(status.getBg(context));
                }
                if (mStatusIcon != null) {
                    mStatusIcon.setImageResource(status.getIconId());
                }
                if (mStatusLabel != null) {
                    mStatusLabel.setText(status.getTranslatedName(context));
                }
                if (mStatusLabel != null) {
                    mStatusLabel.setTextColor(status.getColor(context));
                }
            }
        }
    }

    /**
     * Resets only the fire, ambulance and panic indicators. Zone bypass keeps its state.
     */
    void clearAlarms() {
        mAlarmFireIcon.setSelected(false);
        mAlarmFireLabel.setSelected(false);
        mAlarmAmbulanceIcon.setSelected(false);
        mAlarmAmbulanceLabel.setSelected(false);
        mAlarmPanicIcon.setSelected(false);
        mAlarmPanicLabel.setSelected(false);
    }

    void setAlarm(Alarm.Type alarm) {
        // Switching on a null value throws NullPointerException, so callers must pass a type. Any
        // other enum value leaves every view unchanged.
        switch (alarm) {
            case FIRE:
                mAlarmFireIcon.setSelected(true);
                mAlarmFireLabel.setSelected(true);
                break;
            case AMBULANCE:
                mAlarmAmbulanceIcon.setSelected(true);
                mAlarmAmbulanceLabel.setSelected(true);
                break;
            case PANIC:
                mAlarmPanicIcon.setSelected(true);
                mAlarmPanicLabel.setSelected(true);
                break;
        }
    }

    // Selects the zone bypass indicator and any alarm synced within Alarm.ALARM_DURATION
    private void setHardwareAlarm(Hardware hardware) {
        // A null zone bypass flag counts as off.
        boolean isZoneBypass = hardware.getZoneBypass() != null && hardware.getZoneBypass();
        mAlarmZoneBypassIcon.setSelected(isZoneBypass);
        mAlarmZoneBypassLabel.setSelected(isZoneBypass);
        // Every alarm indicator is reset first, so only alarms in the current window end up
        // selected.
        mAlarmFireIcon.setSelected(false);
        mAlarmFireLabel.setSelected(false);
        mAlarmAmbulanceIcon.setSelected(false);
        mAlarmAmbulanceLabel.setSelected(false);
        mAlarmPanicIcon.setSelected(false);
        mAlarmPanicLabel.setSelected(false);
        List<Alarm> alarms = hardware.getAlarms();
        long curTime = System.currentTimeMillis();
        if (alarms != null) {
            for (Alarm alarm : alarms) {
                // The sync time is converted from seconds to milliseconds, and the long literal
                // keeps the multiplication in long arithmetic. For example, with now at 10,000 ms
                // and a sync at 5 s, delta is 5,000.
                long alarmTime = alarm.getLastSyncTime() * 1000L;
                long delta = curTime - alarmTime;
                // delta must be positive, so an alarm stamped at or after the current time is
                // ignored. The upper bound is inclusive: a delta equal to ALARM_DURATION still
                // selects the alarm.
                if (delta > 0 && delta <= Alarm.ALARM_DURATION) {
                    // An unrecognised type code gives null and is skipped. Several alarms of one
                    // type simply select the same views again.
                    Alarm.Type type = Alarm.Type.get(alarm.getType());
                    if (type != null) {
                        switch (type) {
                            case FIRE:
                                mAlarmFireIcon.setSelected(true);
                                mAlarmFireLabel.setSelected(true);
                                break;
                            case AMBULANCE:
                                mAlarmAmbulanceIcon.setSelected(true);
                                mAlarmAmbulanceLabel.setSelected(true);
                                break;
                            case PANIC:
                                mAlarmPanicIcon.setSelected(true);
                                mAlarmPanicLabel.setSelected(true);
                                break;
                        }
                    }
                }
            }
        }
    }
}
