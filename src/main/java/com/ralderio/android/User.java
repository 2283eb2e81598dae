/*
 * Keeps the signed-in user's name, token, id and verified flag in a private SharedPreferences file
 * that getUserPrefs opens lazily and caches in sUserPrefs. login writes all four values in one
 * edit, update and setVerified change only the flag, and logout clears the file. isLoggedIn counts
 * a user as signed in only when a non-empty username is stored and the flag is true.
 */
package com.ralderio.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralderio.android.utils.Log;

public class User {

  public static final String TAG = User.class.getSimpleName();
  private static final String USERNAME = "USERNAME";
  private static final String TOKEN = "TOKEN";
  private static final String USER_ID = "USER_ID";
  private static final String VERIFIED = "VERIFIED";

  private static SharedPreferences sUserPrefs;

  private static synchronized SharedPreferences getUserPrefs(Context context) {
    if (sUserPrefs == null) {
      if (context == null) {
        return null;
      }
      sUserPrefs = context.getSharedPreferences("com.ralderio.android.UserInfo",
          Context.MODE_PRIVATE);
    }
    return sUserPrefs;
  }

  public static synchronized void login(Context context, String username, String token,
      String userId, boolean verified) {
    // Skips the write when a named, verified user is already stored, so a second login cannot
    // overwrite the token. A stored user who is not yet verified does get overwritten.
    if (isLoggedIn(context)) {
      return;
    }
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return;
    }
    prefs.edit()
        .putString(USERNAME, username)
        .putString(TOKEN, token)
        .putString(USER_ID, userId)
        .putBoolean(VERIFIED, verified)
        .apply();
    Log.d(TAG, "Logged in " + username + " " + userId + " " + verified);
  }

  public static synchronized void logout(Context context) {
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return;
    }
    prefs.getString(TOKEN, null);
    // clear removes every key, including the flag, so isLoggedIn reads false right after this
    // apply.
    prefs.edit()
        .clear()
        .apply();
    Log.d(TAG, "Logged out");
  }

  public static synchronized void update(Context context, boolean verified) {
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return;
    }
    prefs.edit()
        .putBoolean(VERIFIED, verified)
        .apply();
  }

  public static synchronized String getUsername(Context context) {
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return null;
    }
    return prefs.getString(USERNAME, null);
  }

  public static synchronized String getToken(Context context) {
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return null;
    }
    return prefs.getString(TOKEN, null);
  }

  public static synchronized String getUserId(Context context) {
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return null;
    }
    // Unlike the other getters, a missing id yields "0" rather than null. Null comes back only
    // when the file cannot be opened.
    return prefs.getString(USER_ID, "0");
  }

  public static synchronized void setVerified(Context context, String userId) {
    // Sets the flag only for the stored user. Before any login getUserId gives "0", so this throws
    // unless "0" is passed.
    if (!userId.equals(getUserId(context))) {
      throw new RuntimeException("Unmatching user id");
    }
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      throw new RuntimeException("No Shared Preference to edit");
    }
    prefs.edit()
        .putBoolean(VERIFIED, true)
        .apply();
  }

  public static synchronized boolean isVerified(Context context) {
    SharedPreferences prefs = getUserPrefs(context);
    if (prefs == null) {
      return false;
    }
    return prefs.getBoolean(VERIFIED, false);
  }

  public static synchronized boolean isLoggedIn(Context context) {
    return !TextUtils.isEmpty(getUsername(context)) && isVerified(context);
  }
}
