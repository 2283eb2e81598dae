/*
 * Binds one Log to a history row made of an icon, a title, an optional user name and a time.
 * bindLog first clears the name and the icon tint, because a recycled holder keeps the previous
 * row's values. It then picks a binder by updateName and formats deviceTimestamp. Only the arm
 * status binder fills the name and tints the icon. The patterns below let it tell a user code
 * opening from a special opening.
 */
package com.ralderio.android.app.safe.usage

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.utils.DateUtils
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Finds the first run of digits, which is used as the user code.
 */
private val NUMBER_PATTERN : Pattern = Pattern.compile("\\d+")
/**
 * Matches any updateValue that starts with "opening user".
 */
private val OPENING_USER_PATTERN : Pattern = Pattern.compile("^opening user.*")
/**
 * Matches only the exact text "opening special".
 */
private val OPENING_SPECIAL_PATTERN : Pattern = Pattern.compile("^opening special$")

class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.log_icon)
    internal lateinit var mIcon : ImageView

    @BindView(R.id.log_time)
    internal lateinit var mTime : TextView

    @BindView(R.id.log_name)
    internal lateinit var mName : TextView

    @BindView(R.id.log_title)
    internal lateinit var mTitle : TextView

    init {
        // Binds the @BindView fields once per holder, when it is constructed.
        ButterKnife.bind(this, itemView)
    }

    internal fun bindLog(partitionName : String, log: Log?, userCodes: Map<String, String>) {
        mName.text = ""
        ImageViewCompat.setImageTintList(mIcon, null)
        log?.let {
            // Dispatch is by exact, case-sensitive updateName: "Online" and "Offline" are
            // capitalized, while the other names are lower case.
            when (it.updateName) {
                "partition_status" -> bindPartitionStatusLog(partitionName, it, userCodes)
                "partition_arm_status" -> bindPartitionArmStatusLog(partitionName, it, userCodes)
                "zone_alarm" -> bindZoneLog(partitionName, it, userCodes)
                "Online", "Offline" -> bindHardwareOnlineOfflineLog(partitionName, it, userCodes)
                "duress", "a_key", "f_key", "p_key", "aux_input" -> bindHardwareLog(partitionName, it, userCodes)
            }
            // deviceTimestamp is in seconds and Date takes milliseconds, so a value of 1000
            // becomes 1,000,000.
            mTime.text = DateUtils.toDisplayString(Date(it.deviceTimestamp * 1000))
        }
    }

    private fun bindPartitionStatusLog(partitionName : String, log: Log, userCodes: Map<String, String>) {
        // This may be null for an unknown value; the title then gets an empty status name and the
        // icon falls back to icon_history.
        val logStatus = HardwareStatus.get(log.updateValue)
        mTitle.text = itemView.context.getString(R.string.hardware_history_log,
                partitionName,
                HardwareStatus.get(log.updateValue)?.getTranslatedName(itemView.context)?.toLowerCase(Locale.US) ?: "")
        // Only IN_ALARM is shown in red; every other status, null included, is black.
        mTitle.setTextColor(when (logStatus) {
            HardwareStatus.IN_ALARM -> ContextCompat.getColor(itemView.context, R.color.red)
            else -> Color.BLACK
        })
        mIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                logStatus?.iconId ?: R.drawable.icon_history
        ))
    }

    private fun bindPartitionArmStatusLog(partitionName : String, log: Log, userCodes: Map<String, String>) {
        val numberMatcher = NUMBER_PATTERN.matcher(log.updateValue)
        val userMatcher = OPENING_USER_PATTERN.matcher(log.updateValue)
        val specialMatcher = OPENING_SPECIAL_PATTERN.matcher(log.updateValue)
        // Example: "opening user 12" matches the user pattern and find() yields "12". The row then
        // shows the stored name for code 12 if there is one, else the regular user text formatted
        // with 12. "opening user" with no digits falls through to the empty case.
        val loggedInAs = when {
            // Opened by a user code
            userMatcher.matches() && numberMatcher.find() -> {
                val numberInUser = numberMatcher.group()
                when {
                    // Named user
                    userCodes.keys.contains(numberInUser) -> userCodes[numberMatcher.group()]
                    // Master user
                    numberInUser == "40" -> itemView.context.getString(R.string.hardware_status_disarm_master_user)
                    // Regular user
                    else -> String.format(itemView.context.getString(R.string.hardware_status_disarm_regular_user), numberMatcher.group())
                }
            }
            // Opened by a wireless key
            specialMatcher.matches() -> itemView.context.getString(R.string.hardware_status_disarm_wireless_key)
            // Unknown
            else -> ""
        }

        mName.text = loggedInAs

        // The title always reports the disarmed status, whatever the opening text was. The green
        // tint set below is cleared by bindLog on the next bind.
        mTitle.text = itemView.context.getString(R.string.hardware_history_log, partitionName,
                HardwareStatus.DISARMED.getTranslatedName(itemView.context).toLowerCase(Locale.ENGLISH))

        mTitle.setTextColor(Color.BLACK)
        mIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                HardwareStatus.DISARMED.iconId))
        ImageViewCompat.setImageTintList(mIcon, ColorStateList.valueOf(
                ContextCompat.getColor(itemView.context, R.color.coolGreen)))
    }

    private fun bindHardwareLog(partitionName : String, log: Log, userCodes: Map<String, String>) {
        // Maps each key name to its label, then formats it with the "triggered" text; an unlisted
        // name gives an empty title.
        mTitle.text = log.updateName?.let {
            when (it) {
                "duress" -> itemView.context.getString(R.string.hardware_status_alarm_duress)
                "a_key" -> itemView.context.getString(R.string.hardware_history_alarm_ambulance)
                "f_key" -> itemView.context.getString(R.string.hardware_history_alarm_fire)
                "p_key" -> itemView.context.getString(R.string.hardware_history_alarm_panic)
                "aux_input" -> itemView.context.getString(R.string.hardware_history_alarm_aux)
                else -> null
            }
        }?.let {
            val triggered = itemView.context.getString(R.string.hardware_history_alarm_triggered)
            itemView.context.getString(R.string.hardware_history_log, it, triggered)
        } ?: ""

        mTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
        mIcon.setImageDrawable(ContextCompat.getDrawable(
                itemView.context,
                when (log.updateName) {
                    "a_key" -> R.drawable.ic_ambulance_highlight
                    "f_key" -> R.drawable.ic_fire_highlight
                    "p_key" -> R.drawable.ic_panic_highlight
                    "aux_input" -> R.drawable.ic_icon_alarm
                    else -> null
                } ?: R.drawable.ic_icon_history))
    }

    private fun bindHardwareOnlineOfflineLog(partitionName : String, log: Log, userCodes: Map<String, String>) {
        // The partition name is formatted into the online or offline text; any other name leaves
        // the title empty.
        mTitle.text = log.updateName?.let {
            when (it) {
                "Online" -> itemView.context.getString(R.string.hardware_history_online, partitionName)
                "Offline" -> itemView.context.getString(R.string.hardware_history_offline, partitionName)
                else -> null
            }
        } ?: ""

        mTitle.setTextColor(Color.BLACK)
        mIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_icon_history))
    }

    private fun bindZoneLog(partitionName : String, log: Log, userCodes: Map<String, String>) {
        // updateValue goes into the zone alarm text as it is, with no lookup.
        mTitle.text = itemView.context.getString(R.string.hardware_history_alarm_zone, log.updateValue)

        mTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
        mIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_icon_alarm))
    }

    companion object {
        fun create(parent : ViewGroup) : HistoryViewHolder {
            return HistoryViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.viewholder_log, parent, false)
            )

        }
    }
}
