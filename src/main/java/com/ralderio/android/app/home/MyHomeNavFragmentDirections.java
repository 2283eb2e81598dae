/*
 * Static builders for the navigation actions available from the home nav fragment. Actions without
 * parameters return an ActionOnlyNavDirections for a destination id, and global actions delegate
 * to MainFlowDirections. The two actions that carry an integer have their own NavDirections
 * classes, ToDevices and ToNews. Each class keeps its argument in a map, sets it in the private
 * constructor, lets a chained setter change it, and copies it into a Bundle under the same key
 * when navigation asks for arguments. Equality and hashing cover both the argument and the action
 * id, so two directions with the same id and value are interchangeable.
 */
package com.ralderio.android.app.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;
import com.ralderio.android.R;

import java.util.HashMap;

public class MyHomeNavFragmentDirections {
  /**
   * The private constructor forces callers to use only the static builders.
   */
  private MyHomeNavFragmentDirections() {
  }

  @NonNull
  public static ToDevices toDevices(int propertyId) {
    return new ToDevices(propertyId);
  }

  @NonNull
  public static NavDirections toProperties() {
    return new ActionOnlyNavDirections(R.id.toProperties);
  }

  @NonNull
  public static NavDirections actionGlobalMyHomeNavFragment() {
    // Delegates to MainFlowDirections, so the global actions can also be reached through this
    // fragment's directions class.
    return MainFlowDirections.actionGlobalMyHomeNavFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return MainFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  @NonNull
  public static NavDirections toListNews() {
    return new ActionOnlyNavDirections(R.id.toListNews);
  }

  @NonNull
  public static ToNews toNews(int newsId) {
    return new ToNews(newsId);
  }

  @NonNull
  public static NavDirections toSetup() {
    return new ActionOnlyNavDirections(R.id.toSetup);
  }

  @NonNull
  public static NavDirections toAlarm() {
    return new ActionOnlyNavDirections(R.id.toAlarm);
  }

  @NonNull
  public static NavDirections actionGlobalSettingFlow() {
    return MainFlowDirections.actionGlobalSettingFlow();
  }

  public static class ToDevices implements NavDirections {
    /**
     * Holds the boxed Integer under "propertyId". The only constructor always stores it and
     * nothing removes it, so the containsKey checks below are always true for instances built
     * here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDevices(int propertyId) {
        this.arguments.put("propertyId", propertyId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDevices setPropertyId(int propertyId) {
        // Overwrites the value in place and returns this, so several setters can be chained before
        // navigating.
        this.arguments.put("propertyId", propertyId);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("propertyId")) {
            // Unboxes the stored Integer and writes it under the same key it had in the map, so
            // the receiving side reads it as "propertyId".
            int propertyId = (int) arguments.get("propertyId");
            __result.putInt("propertyId", propertyId);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toDevices;
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
        // Unboxes the stored value. The key cannot be absent here, because the constructor always
        // stores it.
        return (int) arguments.get("propertyId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToDevices that = (ToDevices) object;
        if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
            return false;
        }
        // The argument is compared first and the action id second. Both must match for two
        // instances to be equal.
        if (getPropertyId() != that.getPropertyId()) {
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
        // Example: with propertyId 5, result becomes 31 * 1 + 5 = 36, and then 31 * 36 + actionId
        // = 1116 + actionId.
        result = 31 * result + getPropertyId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToDevices(actionId=" + getActionId() + "){"
            + "propertyId=" + getPropertyId()
            + "}";
    }
  }

  public static class ToNews implements NavDirections {
    /**
     * Same storage scheme as ToDevices, under the key "newsId". The constructor always sets the
     * key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNews(int newsId) {
        this.arguments.put("newsId", newsId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToNews setNewsId(int newsId) {
        this.arguments.put("newsId", newsId);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("newsId")) {
            // Copies the news id into the Bundle under "newsId", the same key the map uses.
            int newsId = (int) arguments.get("newsId");
            __result.putInt("newsId", newsId);
        }
        return __result;
    }

    @Override
    @IdRes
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
        // Example: with newsId 0, result is 31 after this line, and then 961 + actionId after the
        // next one.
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
