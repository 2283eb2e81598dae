/*
 * Supplies the navigation actions available from the news list screen. One is a local action that
 * carries a news id to the detail destination, and three are global actions that simply delegate
 * to MainFlowDirections. ToNews keeps its one argument in a map under the key "newsId" and turns
 * it into a Bundle only when asked. A caller gets an action from toNews, may replace the id with
 * setNewsId, and passes it to the navigation controller, which reads getActionId and getArguments.
 */
package com.ralderio.android.app.news;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;
import com.ralderio.android.R;

import java.util.HashMap;

public class ListNewsFragmentDirections {
  /**
   * Only the static factory methods are used, so no instance is ever made.
   */
  private ListNewsFragmentDirections() {
  }

  public static ToNews toNews(int newsId) {
    return new ToNews(newsId);
  }

  public static NavDirections actionGlobalMyHomeNavFragment() {
    return MainFlowDirections.actionGlobalMyHomeNavFragment();
  }

  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return MainFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  public static NavDirections actionGlobalSettingFlow() {
    return MainFlowDirections.actionGlobalSettingFlow();
  }

  public static class ToNews implements NavDirections {
    /**
     * This raw map always holds the key "newsId", because the only constructor puts it there and
     * setNewsId only overwrites it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNews(int newsId) {
      this.arguments.put("newsId", newsId);
    }

    @SuppressWarnings("unchecked")
    public ToNews setNewsId(int newsId) {
      // Returns this so calls can be chained; the action id stays the same and only the argument
      // changes.
      this.arguments.put("newsId", newsId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This guard always passes for the reason given on the map, so the Bundle always carries the
      // id as an int.
      if (arguments.containsKey("newsId")) {
        int newsId = (int) arguments.get("newsId");
        __result.putInt("newsId", newsId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toNews;
    }

    @SuppressWarnings("unchecked")
    public int getNewsId() {
      return (int) arguments.get("newsId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNews that = (ToNews) object;
      // Both sides always hold the key, so in practice the id and the action id decide equality.
      if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
        return false;
      }
      if (getNewsId() != that.getNewsId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, newsId 5 gives 31 * 1 + 5 = 36, then 36 * 31 + actionId = 1116 + actionId,
      // which keeps hashCode consistent with equals.
      result = 31 * result + getNewsId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNews(actionId=" + getActionId() + "){"
          + "newsId=" + getNewsId()
          + "}";
    }
  }
}
