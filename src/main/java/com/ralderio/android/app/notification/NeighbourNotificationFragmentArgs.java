/*
 * Carries the single required int argument propertyId for the neighbour notification screen and
 * converts it between a navigation Bundle and a typed object. Every path stores the value in one
 * untyped HashMap. fromBundle reads it and rejects bundles without it, and Builder sets it from an
 * int or copies it from existing args. The getter, equals, hashCode and toString all unbox it from
 * that map.
 */
package com.ralderio.android.app.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NeighbourNotificationFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by "propertyId". Each (int) cast below assumes the stored value is a boxed
     * Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NeighbourNotificationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private NeighbourNotificationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NeighbourNotificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NeighbourNotificationFragmentArgs __result = new NeighbourNotificationFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel any contents with this
        // app's classes.
        bundle.setClassLoader(NeighbourNotificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("propertyId")) {
            int propertyId;
            propertyId = bundle.getInt("propertyId");
            // getInt returns 0 when the key is missing or holds another type, which is why
            // presence is checked first: 0 here is a real value.
            __result.arguments.put("propertyId", propertyId);
        } else {
            // There is no android:defaultValue to fall back on, so a missing propertyId stops
            // construction here.
            throw new IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
        // Throws NullPointerException on unboxing if the key is absent. fromBundle and both
        // Builder constructors always store it.
        return (int) arguments.get("propertyId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only a present key is written, matching fromBundle, so toBundle followed by fromBundle
        // returns the same propertyId, for example 3 gives 3.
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
        NeighbourNotificationFragmentArgs that = (NeighbourNotificationFragmentArgs) object;
        if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
            return false;
        }
        // When both sides hold the key, the int values decide: args with propertyId 4 and 4 are
        // equal, and 4 and 9 are not.
        if (getPropertyId() != that.getPropertyId()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // One field gives hash 31 + propertyId, for example 31 + 9 = 40. Equal args share a hash
        // because both methods read only propertyId.
        result = 31 * result + getPropertyId();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "NeighbourNotificationFragmentArgs{"
                + "propertyId=" + getPropertyId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(NeighbourNotificationFragmentArgs original) {
            // Copies the original's entries, so changing the builder does not alter the original
            // args.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(int propertyId) {
            this.arguments.put("propertyId", propertyId);
        }

        @NonNull
        public NeighbourNotificationFragmentArgs build() {
            // The constructor copies the map once more, so this result is unaffected by later
            // setPropertyId calls on the same builder.
            NeighbourNotificationFragmentArgs result = new NeighbourNotificationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPropertyId(int propertyId) {
            // Replaces any earlier value and returns the builder for chaining.
            this.arguments.put("propertyId", propertyId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getPropertyId() {
            return (int) arguments.get("propertyId");
        }
    }
}
