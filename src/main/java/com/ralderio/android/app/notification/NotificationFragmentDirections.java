/*
 * Describes the toProperties navigation action, which carries a single integer argument named
 * target. toProperties creates the action with a target id and setTarget replaces that id.
 * getArguments copies the id into a Bundle under the key "target", and getActionId names
 * R.id.toProperties as the action to run.
 */
package com.ralderio.android.app.notification;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

import java.util.HashMap;

public class NotificationFragmentDirections {
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static ToProperties toProperties(@IdRes int target) {
    return new ToProperties(target);
  }

  public static class ToProperties implements NavDirections {
    /**
     * A raw map from argument name to value. The constructor and setTarget are the only writers
     * and both store "target", so getTarget always finds the entry on instances built here.
     */
    private final HashMap arguments = new HashMap();

    private ToProperties(@IdRes int target) {
        this.arguments.put("target", target);
    }

    @NonNull
    public ToProperties setTarget(@IdRes int target) {
        this.arguments.put("target", target);
        return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("target")) {
            int target = (int) arguments.get("target");
            __result.putInt("target", target);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
        return R.id.toProperties;
    }

    @SuppressWarnings("unchecked")
    @IdRes
    public int getTarget() {
        return (int) arguments.get("target");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToProperties that = (ToProperties) object;
        if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
            return false;
        }
        // Values are compared only after presence matches, because getTarget unboxes and would
        // throw on a missing entry.
        if (getTarget() != that.getTarget()) {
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
        // Example: target 5 and action id A give 31 * (31 * 1 + 5) + A, that is 1116 + A.
        result = 31 * result + getTarget();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToProperties(actionId=" + getActionId() + "){"
            + "target=" + getTarget()
            + "}";
    }
  }
}
