package com.ralderio.android.app

import android.content.ContentResolver
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

import com.ralderio.android.R

fun Context.notificationSound(channel: String): Uri
{
  // Only the "alarm" channel uses the bundled raw sound. Any other channel name gets the system
  // default notification sound.
  return when(channel) {
    "alarm" -> Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/${R.raw.alarm}")
    else -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
  }
}
