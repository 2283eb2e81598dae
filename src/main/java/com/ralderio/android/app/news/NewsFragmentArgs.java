/*
 * Holds the one required newsId argument of the news detail destination and converts it to and
 * from a Bundle. fromBundle is the usual way in: it demands the key and throws if it is absent.
 * toBundle writes the key back out. Builder either copies an existing instance or starts from an
 * id, lets setNewsId replace it, and build copies its map into a new instance. Every construction
 * path stores newsId, so the getters can unbox it without a null check.
 */
package com.ralderio.android.app.news;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the empty map before returning it.
   */
  private NewsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewsFragmentArgs fromBundle(Bundle bundle) {
    NewsFragmentArgs __result = new NewsFragmentArgs();
    bundle.setClassLoader(NewsFragmentArgs.class.getClassLoader());
    // With no default value defined, a missing key is an error rather than being replaced by a
    // fallback.
    if (bundle.containsKey("newsId")) {
      int newsId;
      // If the key holds a value that is not an int, Bundle.getInt returns 0 instead of throwing.
      newsId = bundle.getInt("newsId");
      __result.arguments.put("newsId", newsId);
    } else {
      throw new IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNewsId() {
    return (int) arguments.get("newsId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This check always passes, because every instance holds newsId.
    if (arguments.containsKey("newsId")) {
      int newsId = (int) arguments.get("newsId");
      __result.putInt("newsId", newsId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewsFragmentArgs that = (NewsFragmentArgs) object;
    // This check never fails in practice, so equality comes down to comparing the ids.
    if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
      return false;
    }
    return getNewsId() == that.getNewsId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, newsId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getNewsId();
    return result;
  }

  @Override
  public String toString() {
    return "NewsFragmentArgs{"
        + "newsId=" + getNewsId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NewsFragmentArgs original) {
      // The entries are copied, so editing the builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int newsId) {
      this.arguments.put("newsId", newsId);
    }

    public NewsFragmentArgs build() {
      // Each build makes a separate instance, so the builder can be changed and built again
      // without affecting earlier results.
      NewsFragmentArgs result = new NewsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNewsId(int newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNewsId() {
      return (int) arguments.get("newsId");
    }
  }
}
