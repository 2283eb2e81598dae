/*
 * Holds the single required "note" string argument for NoteFragment and converts it to and from a
 * Bundle. fromBundle is the checked way in, and it throws when the key is absent or its value is
 * null. Builder makes new or copied instances, and toBundle writes the value back under the same
 * key, so fromBundle applied to a toBundle result gives an equal object.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; after fromBundle or build it holds "note" with a non-null
   * string.
   */
  private final HashMap arguments = new HashMap();

  private NoteFragmentArgs() {
  }

  private NoteFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteFragmentArgs __result = new NoteFragmentArgs();
    bundle.setClassLoader(NoteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("note")) {
      String note;
      note = bundle.getString("note");
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("note", note);
    } else {
      // Example: a bundle mapping "note" to "Gate 3 open" yields that text from getNote(); a
      // bundle without the key ends here, and one with the key but a null value throws above.
      throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNote() {
    return (String) arguments.get("note");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("note")) {
      String note = (String) arguments.get("note");
      __result.putString("note", note);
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
    NoteFragmentArgs that = (NoteFragmentArgs) object;
    if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
      return false;
    }
    // Two args are equal when both hold equal notes or both lack one; unlike ToNote, there is no
    // action id to compare.
    if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a note whose hash is h the result is 31 + h, and with no note it is 31, which stays
    // consistent with equals.
    result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoteFragmentArgs{"
        + "note=" + getNote()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setNote on this builder leaves the original unchanged.
     */
    public Builder(NoteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String note) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
    }

    @NonNull
    public NoteFragmentArgs build() {
      // Each build gives the new instance its own copy, so the builder can be reused after build.
      NoteFragmentArgs result = new NoteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNote(@NonNull String note) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNote() {
      return (String) arguments.get("note");
    }
  }
}
