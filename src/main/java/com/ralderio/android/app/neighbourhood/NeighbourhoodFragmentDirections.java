/*
 * Navigation actions reachable from the neighbourhood screen. Three of them forward to the global
 * actions in MainFlowDirections. toNews builds a ToNews that keeps a single int argument, newsId,
 * in a map and copies it into a Bundle when arguments are requested. The private constructor keeps
 * this class from being instantiated.
 */
package com.ralderio.android.app.neighbourhood;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;
import com.ralderio.android.R;

import java.util.HashMap;

public class NeighbourhoodFragmentDirections {
  private NeighbourhoodFragmentDirections() {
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
     * Raw map keyed by argument name. newsId is always present because the only constructor puts
     * it and nothing removes it, so the containsKey checks below always pass.
     */
    private final HashMap arguments = new HashMap();

    private ToNews(int newsId) {
      this.arguments.put("newsId", newsId);
    }

    /**
     * Returns this so the argument can be changed in a chain before navigating.
     */
    public ToNews setNewsId(int newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("newsId")) {
        // Unboxes the stored Integer and writes it into the Bundle under the key newsId.
        int newsId = (Integer) arguments.get("newsId");
        __outArguments.putInt("newsId", newsId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.toNews;
    }

    @SuppressWarnings("unchecked")
    public int getNewsId() {
      // The cast unboxes the stored Integer; it would throw if newsId were absent, which the
      // constructor rules out.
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
      // Two actions are equal only if both newsId and the action id match. For example, toNews(4)
      // equals another toNews(4) but not toNews(5).
      if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
        return false;
      }
      if (getNewsId() != that.getNewsId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals, so equal actions hash alike. For newsId 4 this gives 31 *
      // (31 + 4) + action id, which is 1085 + action id.
      result = 31 * result + (int) (getNewsId());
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
