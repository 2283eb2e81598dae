/*
 * Holds the main fragment's single optional string argument "destination" and converts it to and
 * from a Bundle. fromBundle always stores the key, using null when the bundle lacks it. toBundle
 * always writes the key, so a round trip turns an absent destination into an explicit null.
 * Builder starts empty or copies an existing map.
 */
package com.ralderio.android.app.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; only the "destination" key is used.
     */
    private final HashMap arguments = new HashMap();

    private MainFragmentArgs() {
    }

    private MainFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainFragmentArgs __result = new MainFragmentArgs();
        // Sets this class's loader on the bundle before reading so its values unpack with the
        // app's classes.
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("destination")) {
            String destination;
            destination = bundle.getString("destination");
            __result.arguments.put("destination", destination);
        } else {
            // A missing key is stored as null rather than left out, so every instance from
            // fromBundle has the key.
            __result.arguments.put("destination", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDestination() {
        return (String) arguments.get("destination");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("destination")) {
            String destination = (String) arguments.get("destination");
            __result.putString("destination", destination);
        } else {
            // Reached only for args built by a Builder that never called setDestination; the
            // bundle still gets the key, with a null value.
            __result.putString("destination", null);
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
        MainFragmentArgs that = (MainFragmentArgs) object;
        // Key presence matters as well as value: no key and an explicit null are unequal, yet
        // hashCode gives both 31 * 1 + 0 = 31.
        if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
            return false;
        }
        if (getDestination() != null ? !getDestination().equals(that.getDestination()) : that.getDestination() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MainFragmentArgs{"
                + "destination=" + getDestination()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(MainFragmentArgs original) {
            // Copies the entries, so later setDestination calls on the builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MainFragmentArgs build() {
            // The constructor copies this map, so changing the builder after build does not alter
            // the result.
            MainFragmentArgs result = new MainFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDestination(@Nullable String destination) {
            this.arguments.put("destination", destination);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDestination() {
            return (String) arguments.get("destination");
        }
    }
}
