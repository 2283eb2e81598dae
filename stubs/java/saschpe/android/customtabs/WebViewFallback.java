// Stand-in for WebViewFallback of saschpe's android-customtabs library, served by no registry: the members this app calls.
package saschpe.android.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebViewFallback implements CustomTabsHelper.CustomTabFallback {
  @Override
  public void openUri(Context context, Uri uri) {
    context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
