/*
 * Binds paged hardware log entries into icon and two-line rows: each entry's update name picks a
 * formatter that sets the title and its colour, and every entry gets the same icon and a subtitle
 * built from its device timestamp. Titles name a partition, which is set from outside or falls
 * back to a numbered default. Arm-status entries name the user found in a code-to-name map filled
 * by setUserCodeNames. Both setters rebind every loaded row so existing titles pick up the new
 * values, and page diffing uses the callback passed to the constructor.
 */
package com.ralderio.android.adapter;

import androidx.paging.PagedListAdapter;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.net.hardware.Log;
import com.ralderio.android.net.model.UserCode;
import com.ralderio.android.utils.DateUtils;
import com.ralderio.android.viewholder.IconTwoTextViewHolder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogAdapter extends PagedListAdapter<Log, IconTwoTextViewHolder> {

    private static final int VIEWTYPE_HARDWARE = 1;
    private static final int VIEWTYPE_PARTITION_STATUS = 2;
    private static final int VIEWTYPE_PARTITION_ARM_STATUS = 3;
    private static final int VIEWTYPE_ZONE = 4;

    /**
     * Finds the first run of digits in an update value, for example "12" in "opening user 12".
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");
    /**
     * Must match the whole value, so it applies to any value that starts with "opening user".
     */
    private static final Pattern OPENING_USER_PATTERN = Pattern.compile("^opening user.*");
    /**
     * Matches only the exact value "opening special".
     */
    private static final Pattern OPENING_SPECIAL_PATTERN = Pattern.compile("^opening special$");

    /**
     * Null or empty means the default partition name is used at bind time.
     */
    private String mPartitionName;

    /**
     * Maps a user code to a first and last name; only the first name is ever shown.
     */
    private HashMap<String, Pair<String, String>> mUserCodeNamePairs;

    public LogAdapter(@NonNull DiffUtil.ItemCallback<Log> diffCallback) {
        super(diffCallback);
        mUserCodeNamePairs = new HashMap<>();
    }


    @MainThread
    public void setUserCodeNames(List<UserCode> userCodes) {
        // Entries are added over existing ones, so a repeated code keeps the names from its last
        // entry and codes from earlier calls stay in the map.
        for (UserCode userCode : userCodes) {
            mUserCodeNamePairs.put(userCode.getCode(),
                    Pair.create(userCode.getFirstname(), userCode.getLastname()));
        }
        // Rebinds all loaded rows so arm-status titles show the new names; it must run on the main
        // thread because it notifies the adapter.
        notifyItemRangeChanged(0, getItemCount());
    }

    @NonNull
    @Override
    public IconTwoTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconTwoTextViewHolder viewHolder = new IconTwoTextViewHolder(parent);
        // Every row uses the same holder type, with the chevron hidden.
        viewHolder.setShowChevron(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IconTwoTextViewHolder holder, int position) {
        // getItem can return null for a placeholder while a page loads; bindLog then returns
        // without touching the row.
        bindLog(holder, getItem(position));
    }

    public String getPartitionName() {
        return mPartitionName;
    }

    public void setPartitionName(String partitionName) {
        mPartitionName = partitionName;
        // Every row is rebound because each title can embed the partition name.
        notifyItemRangeChanged(0, getItemCount());
    }

    private void bindLog(IconTwoTextViewHolder viewHolder, Log log) {
        if (log == null) {
            return;
        }
        Context context = viewHolder.itemView.getContext();
        viewHolder.setIcon(R.drawable.icon_history);
        String partitionName;
        if (TextUtils.isEmpty(mPartitionName)) {
            // The default name is formatted with partition number 1.
            partitionName = context.getString(R.string.hardware_history_partition_name, 1);
        } else {
            partitionName = mPartitionName;
        }

        // Bind log details.
        String updateName = log.getUpdateName();

        // The update names checked below are distinct, so at most one formatter runs; a name that
        // matches none leaves the title and its colour as they were last set on the holder.
        if ("partition_status".equals(updateName)) {
            bindPartitionStatusLog(context, partitionName, viewHolder, log);
        }

        if ("partition_arm_status".equals(updateName)) {
            bindPartitionArmStatusLog(context, partitionName, viewHolder, log);
        }

        if ("f_key".equals(updateName)
                || "p_key".equals(updateName)
                || "a_key".equals(updateName)
                || "aux_input".equals(updateName)) {
            bindHardwareLog(context, partitionName, viewHolder, log);
        }

        if ("Online".equals(updateName)
                || "Offline".equals(updateName)) {
            bindHardwareOnlineOfflineLog(context, partitionName, viewHolder, log);
        }

        if ("zone_alarm".equals(updateName)) {
            bindZoneLog(context, partitionName, viewHolder, log);
        }

        long timestamp = log.getDeviceTimestamp();
        // The device timestamp is treated as seconds and scaled to milliseconds for Date, so 1,000
        // becomes 1,000,000.
        Date date = new Date(timestamp * 1000L);
        String subtitle = DateUtils.toDisplayString(date);
        viewHolder.setSubtitle(subtitle);
    }

    private void bindPartitionStatusLog(Context context, String partitionName,
                                        IconTwoTextViewHolder viewHolder, Log log) {
        // An unknown update value gives a null status, which leaves an empty status word in the
        // title.
        HardwareStatus status = HardwareStatus.get(log.getUpdateValue());

        String statusString;
        if (status == null) {
            statusString = "";
        } else {
            statusString = status.getTranslatedName(context);
        }
        // Locale.US keeps the lower-casing independent of the device locale.
        statusString = statusString.toLowerCase(Locale.US);
        viewHolder.setTitle(
                context.getString(R.string.hardware_history_log, partitionName, statusString));
        // Only the in-alarm status turns the title red.
        if (HardwareStatus.IN_ALARM == status) {
            viewHolder.setTitleTextColor(context.getResources().getColor(R.color.red));
        } else {
            viewHolder.setTitleTextColor(Color.BLACK);
        }
    }

    private void bindPartitionArmStatusLog(Context context, String partitionName,
                                        IconTwoTextViewHolder viewHolder, Log log) {
        // The title always starts from the disarmed word; the update value can only add who or
        // what disarmed.
        HardwareStatus status = HardwareStatus.DISARMED;
        String statusString = status.getTranslatedName(context).toLowerCase(Locale.US);

        // The digit search runs only after the whole value matches the user pattern, so for
        // "opening user 12" the user code is "12".
        Matcher matcher = NUMBER_PATTERN.matcher(log.getUpdateValue());
        if (OPENING_USER_PATTERN.matcher(log.getUpdateValue()).matches() && matcher.find()) {
            String userCode = matcher.group();
            // A code found in the map shows that user's first name.
            Pair<String, String> userNamePair = mUserCodeNamePairs.get(userCode);
            String userName;
            if (userNamePair != null) {
                userName = userNamePair.first;
            } else if ("40".equals(userCode)) {
                userName = context.getString(R.string.hardware_status_disarm_master_user);
            } else {
                userName = String.format(
                        context.getString(R.string.hardware_status_disarm_regular_user), userCode);
            }
            statusString += String.format(
                    context.getString(R.string.hardware_status_disarm_user_message), userName);
        } else if (OPENING_SPECIAL_PATTERN.matcher(log.getUpdateValue()).matches()) {
            statusString += context.getString(R.string.hardware_status_disarm_wireless_key);
        }

        viewHolder.setTitle(context.getString(
                R.string.hardware_history_log, partitionName, statusString));
        viewHolder.setTitleTextColor(Color.BLACK);
    }

    private void bindHardwareLog(Context context, String partitionName,
                                 IconTwoTextViewHolder viewHolder, Log log) {
        String alarmName;

        // Each key or input name picks its alarm label; bindLog calls this method only for these
        // four names.
        switch (log.getUpdateName()) {
            case "f_key":
                alarmName = context.getString(R.string.hardware_history_alarm_fire);
                break;
            case "p_key":
                alarmName = context.getString(R.string.hardware_history_alarm_panic);
                break;
            case "a_key":
                alarmName = context.getString(R.string.hardware_history_alarm_ambulance);
                break;
            case "aux_input":
                alarmName = context.getString(R.string.hardware_history_alarm_aux);
                break;
            default :
                alarmName = "";
                break;
        }

        // The alarm label fills the first slot of the shared log format and the triggered text
        // fills the second; these titles are always red.
        viewHolder.setTitle(
                context.getString(R.string.hardware_history_log, alarmName,
                        context.getString(R.string.hardware_history_alarm_triggered)));
        viewHolder.setTitleTextColor(context.getResources().getColor(R.color.red));
    }

    private void bindHardwareOnlineOfflineLog(Context context, String partitionName,
                                              IconTwoTextViewHolder viewHolder, Log log) {
        // bindLog calls this only for "Online" or "Offline", so the else branch is the offline
        // case.
        if ("Online".equals(log.getUpdateName())) {
            viewHolder.setTitle(
                    context.getString(R.string.hardware_history_online, partitionName));
        } else {
            viewHolder.setTitle(
                    context.getString(R.string.hardware_history_offline, partitionName));
        }
        viewHolder.setTitleTextColor(context.getResources().getColor(R.color.black));
    }

    private void bindZoneLog(Context context, String partitionName,
                             IconTwoTextViewHolder viewHolder, Log log) {
        // The raw update value is shown as the zone, and zone alarms are always red.
        viewHolder.setTitle(
                context.getString(R.string.hardware_history_alarm_zone, log.getUpdateValue()));
        viewHolder.setTitleTextColor(context.getResources().getColor(R.color.red));
    }
}
