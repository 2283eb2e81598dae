/*
 * Carries the single required int argument propertyId for the devices screen and converts it to
 * and from an Android Bundle for navigation. The value lives in an untyped HashMap keyed by the
 * argument name. fromBundle fills that map and fails when the key is absent, and Builder fills it
 * from an int or from a copy of existing args. The getter and equals, hashCode and toString all
 * unbox propertyId from that map.
 */
package com.ralderio.android.app.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DevicesFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by "propertyId". The unchecked (int) casts below rely on the only value stored
     * here being a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DevicesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DevicesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DevicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DevicesFragmentArgs __result = new DevicesFragmentArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(DevicesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("propertyId")) {
            int propertyId;
            // getInt yields 0 both for a missing key and for a value of the wrong type, so only
            // the containsKey check above separates "absent" from a real 0.
            propertyId = bundle.getInt("propertyId");
            __result.arguments.put("propertyId", propertyId);
        } else {
            // No default is declared, so a bundle without propertyId is rejected rather than
            // silently producing 0.
            throw new IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
        // Unboxing throws NullPointerException if the key is absent. fromBundle and both Builder
        // constructors put the key.
        return (int) arguments.get("propertyId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writing only a present key mirrors fromBundle, so args built here round-trip through a
        // bundle unchanged, for example propertyId 12 comes back as 12.
        if (arguments.containsKey("propertyId")) {
            int propertyId = (int) arguments.get("propertyId");
            __result.putInt("propertyId", propertyId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DevicesFragmentArgs that = (DevicesFragmentArgs) object;
        if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
            return false;
        }
        // When both sides hold the key, this comparison decides equality: propertyId 7 against 7
        // is equal, and 7 against 8 is not.
        if (getPropertyId() != that.getPropertyId()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // With one field the hash is 31 + propertyId, for example 31 + 5 = 36. It agrees with
        // equals because both read only propertyId.
        result = 31 * result + getPropertyId();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "DevicesFragmentArgs{"
                + "propertyId=" + getPropertyId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DevicesFragmentArgs original) {
            // Copies the entries, so later setPropertyId calls on the builder leave the original
            // args unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(int propertyId) {
            this.arguments.put("propertyId", propertyId);
        }

        @NonNull
        public DevicesFragmentArgs build() {
            // The private constructor copies the map again, so args already built stay fixed if
            // the builder is changed and reused.
            DevicesFragmentArgs result = new DevicesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPropertyId(int propertyId) {
            // Overwrites any earlier value for the key and returns the builder so calls can be
            // chained.
            this.arguments.put("propertyId", propertyId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getPropertyId() {
            return (int) arguments.get("propertyId");
        }
    }
}
