/*
 * Holds the single int navigation argument "target" for the properties screen and converts it to
 * and from a Bundle. fromBundle reads the value and requires it to be present. Builder either
 * starts from an int or copies an existing instance, and build takes a copy of its map. Every way
 * of creating an instance puts "target" in the map, so getTarget, equals, hashCode and toString
 * can rely on it.
 */
package com.ralderio.android.app.notification;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PropertiesFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The only key ever stored is "target", boxed as an Integer.
     */
    private final HashMap arguments = new HashMap();

    private PropertiesFragmentArgs() {
    }

    private PropertiesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static PropertiesFragmentArgs fromBundle(Bundle bundle) {
        PropertiesFragmentArgs __result = new PropertiesFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents using
        // this app's classes.
        bundle.setClassLoader(PropertiesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("target")) {
            __result.arguments.put("target", Integer.valueOf(bundle.getInt("target")));
            return __result;
        }
        // target has no default value, so a bundle without the key fails here rather than
        // producing an instance with no target.
        throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }

    public int getTarget() {
        // Unboxing would throw a NullPointerException if the key were absent. All construction
        // paths set it, so this does not happen.
        return ((Integer) this.arguments.get("target")).intValue();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("target")) {
            __result.putInt("target", ((Integer) this.arguments.get("target")).intValue());
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PropertiesFragmentArgs that = (PropertiesFragmentArgs) object;
        // Key presence is compared before the values, then the two int targets are compared
        // directly.
        if (this.arguments.containsKey("target") != that.arguments.containsKey("target")) {
            return false;
        }
        if (getTarget() != that.getTarget()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: target 5 hashes to 31 + 5 = 36. Equal instances always have equal targets, so
        // their hashes match.
        return 31 + getTarget();
    }

    public String toString() {
        return "PropertiesFragmentArgs{target=" + getTarget() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int target) {
            this.arguments.put("target", Integer.valueOf(target));
        }

        public Builder(PropertiesFragmentArgs original) {
            // putAll copies the entries, so later setTarget calls on this builder do not change
            // original.
            this.arguments.putAll(original.arguments);
        }

        public PropertiesFragmentArgs build() {
            // The private constructor copies this builder's map again, so changing the builder
            // after build leaves the built instance unchanged.
            return new PropertiesFragmentArgs(this.arguments);
        }

        public Builder setTarget(int target) {
            this.arguments.put("target", Integer.valueOf(target));
            return this;
        }

        public int getTarget() {
            return ((Integer) this.arguments.get("target")).intValue();
        }
    }
}
