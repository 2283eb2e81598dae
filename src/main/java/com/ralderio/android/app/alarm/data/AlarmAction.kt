/*
 * A Gson-mapped action taken on an alarm record at a given step by a user. The user is both nested
 * and referenced by id.
 */
package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

data class AlarmAction(
  @SerializedName("action") val action: Int,
  @SerializedName("id") val id: Int,
  @SerializedName("record_id") val recordId: Int,
  @SerializedName("step") val step: Int,
  @SerializedName("user") val user: User,
  @SerializedName("user_id") val userId: Int
) {
    companion object {
        fun create(
            step: Int,
            action: Int,
            recordId: Int,
            userId: Int
        ): AlarmAction {
            // Builds an entry with id 0 and a User of four empty strings, so only the step,
            // action, record id and user id carry data.
            return AlarmAction(
                id = 0,
                recordId = recordId,
                user = User("", "", "", ""),
                step = step,
                action = action,
                userId = userId
            )
        }
    }
}
