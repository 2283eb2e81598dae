/*
 * Creates navigation directions from the properties screen: one to the neighbours destination and
 * one to the devices destination. Each carries an int "propertyId". The two nested classes have
 * the same shape: each pairs a fixed action id from R.id with an argument map that getArguments
 * turns into a Bundle for navigation. Equality checks the class, the argument and the action id,
 * so a ToNeighbours never equals a ToDevices, even for the same property.
 */
package com.ralderio.android.app.notification;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralderio.android.R;

import java.util.HashMap;

public class PropertiesFragmentDirections {
    /**
     * The class is never instantiated; only its static methods are used.
     */
    private PropertiesFragmentDirections() {
    }

    /**
     * The nested constructors are private, so this method and toDevices are the only way outside
     * code can obtain these directions.
     */
    public static ToNeighbours toNeighbours(int propertyId) {
        return new ToNeighbours(propertyId);
    }

    public static ToDevices toDevices(int propertyId) {
        return new ToDevices(propertyId);
    }

    public static class ToNeighbours implements NavDirections {
        /**
         * Raw map with the single key "propertyId", boxed as an Integer.
         */
        private final HashMap arguments = new HashMap();

        private ToNeighbours(int propertyId) {
            this.arguments.put("propertyId", Integer.valueOf(propertyId));
        }

        /**
         * Changes this instance in place and returns it so calls can be chained. The action id
         * stays fixed.
         */
        public ToNeighbours setPropertyId(int propertyId) {
            this.arguments.put("propertyId", Integer.valueOf(propertyId));
            return this;
        }

        /**
         * A new Bundle is built on every call, so changes to the returned bundle do not affect
         * this object.
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts propertyId, so this branch is always taken.
            if (this.arguments.containsKey("propertyId")) {
                __result.putInt("propertyId", ((Integer) this.arguments.get("propertyId")).intValue());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.toNeighbours;
        }

        public int getPropertyId() {
            return ((Integer) this.arguments.get("propertyId")).intValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNeighbours that = (ToNeighbours) object;
            if (this.arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
                return false;
            }
            if (getPropertyId() != that.getPropertyId()) {
                return false;
            }
            // The action ids are compared after the property ids. For two objects of the same
            // class these action ids are always equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: propertyId 7 gives (7 + 31) * 31 = 1178, plus the integer value of
            // R.id.toNeighbours.
            return ((getPropertyId() + 31) * 31) + getActionId();
        }

        public String toString() {
            // For propertyId 7 this produces "ToNeighbours(actionId=" followed by the resource id
            // and then "){propertyId=7}".
            return "ToNeighbours(actionId=" + getActionId() + "){propertyId=" + getPropertyId() + "}";
        }
    }

    /**
     * Identical to ToNeighbours except that getActionId returns R.id.toDevices.
     */
    public static class ToDevices implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToDevices(int propertyId) {
            this.arguments.put("propertyId", Integer.valueOf(propertyId));
        }

        public ToDevices setPropertyId(int propertyId) {
            this.arguments.put("propertyId", Integer.valueOf(propertyId));
            return this;
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("propertyId")) {
                __result.putInt("propertyId", ((Integer) this.arguments.get("propertyId")).intValue());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.toDevices;
        }

        public int getPropertyId() {
            return ((Integer) this.arguments.get("propertyId")).intValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToDevices that = (ToDevices) object;
            if (this.arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
                return false;
            }
            if (getPropertyId() != that.getPropertyId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the same formula as ToNeighbours, so for the same propertyId the two hashes
            // differ only through the action id.
            return ((getPropertyId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ToDevices(actionId=" + getActionId() + "){propertyId=" + getPropertyId() + "}";
        }
    }
}
