/*
 * Builds the navigation actions that lead away from the guard events screen, each as a
 * NavDirections object a NavController can follow. Three of them carry only an action id,
 * quitDispatch reuses the dispatch flow's own quit action, and toNote returns a ToNote that also
 * carries a required note string in its argument bundle.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

import java.util.HashMap;

public class GuardEventsFragmentDirections {
  /**
   * The private constructor means callers use only the static factory methods.
   */
  private GuardEventsFragmentDirections() {
  }

  @NonNull
  public static ToNote toNote(@NonNull String note) {
    // The null check is in ToNote's constructor, so a null note fails here with
    // IllegalArgumentException.
    return new ToNote(note);
  }

  @NonNull
  public static NavDirections toSiteSecured() {
    return new ActionOnlyNavDirections(R.id.toSiteSecured);
  }

  @NonNull
  public static NavDirections toCancel() {
    return new ActionOnlyNavDirections(R.id.toCancel);
  }

  @NonNull
  public static NavDirections toPossibleBreakIn() {
    return new ActionOnlyNavDirections(R.id.toPossibleBreakIn);
  }

  @NonNull
  public static NavDirections quitDispatch() {
    // Delegates to DispatchFlowDirections, so this screen uses that flow's quit action instead of
    // defining its own.
    return DispatchFlowDirections.quitDispatch();
  }

  public static class ToNote implements NavDirections {
    /**
     * Raw map from argument name to value, which holds the key "note" from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ToNote(@NonNull String note) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
    }

    @NonNull
    public ToNote setNote(@NonNull String note) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier note and returns this so calls can be chained.
      this.arguments.put("note", note);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is present from construction on, so the bundle gets a "note" string under the same
      // key that NoteFragmentArgs.fromBundle reads.
      if (arguments.containsKey("note")) {
        String note = (String) arguments.get("note");
        __outBundle.putString("note", note);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNote() {
      return (String) arguments.get("note");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNote that = (ToNote) object;
      // Two ToNote objects are equal when both have or both lack the key, their notes match (two
      // nulls count as a match), and their action ids agree.
      if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
        return false;
      }
      if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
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
      // Mixes the note's hash and then the action id with the usual multiplier of 31, covering the
      // same values that equals compares.
      result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNote(actionId=" + getActionId() + "){"
          + "note=" + getNote()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toNote;
    }
  }
}
