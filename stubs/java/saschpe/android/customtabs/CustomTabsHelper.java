// Stand-in for CustomTabsHelper of saschpe's android-customtabs library, served by no registry: the members this app calls.
package saschpe.android.customtabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabsHelper {
  public interface CustomTabFallback {
    void openUri(Context context, Uri uri);
  }

  public static void addKeepAliveExtra(Context context, Intent intent) {
    // The keep-alive service of the library is not part of this stand-in.
  }

  public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback) {
    try {
      customTabsIntent.launchUrl(context, uri);
    } catch (ActivityNotFoundException e) {
      if (fallback != null) fallback.openUri(context, uri);
    }
  }
}
