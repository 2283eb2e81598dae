/*
 * Immutable value that combines a partition's chosen notification methods with the event types it
 * is notified about.
 */
package com.ralderio.android.app.notification

import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes

data class PartitionNotification(val sms: Boolean,
                                 val push: Boolean,
                                 val email: Boolean,
                                 val arm: Boolean,
                                 val trouble: Boolean,
                                 val offline: Boolean) {
    companion object {
        /**
         * Copies sms, push and email from methods and arm, trouble and offline from types, one
         * field each; as a data class, the result compares by value.
         */
        fun create(types: PartitionNotificationTypes, methods: NotificationMethods): PartitionNotification {
            return PartitionNotification(sms = methods.sms,
                    push = methods.push,
                    email = methods.email,
                    arm = types.arm,
                    trouble = types.trouble,
                    offline = types.offline)
        }
    }
}
