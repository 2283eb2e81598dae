/*
 * Supplies the navigation actions available from the main fragment. ToSelf and
 * ActionMainFragmentSelf each carry an optional "destination" string and differ only in the action
 * id they report. The Wi-Fi connection and setup-complete actions are forwarded to
 * ActivityFlowDirections. A NavController reads the action id and argument bundle from each
 * NavDirections object.
 */
package com.ralderio.android.app.main;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ralderio.android.ActivityFlowDirections;
import com.ralderio.android.R;

import java.util.HashMap;

public class MainFragmentDirections {
    /**
     * Not instantiable; callers use the static methods.
     */
    private MainFragmentDirections() {
    }

    @NonNull
    public static ToSelf toSelf() {
        // Returns an action with no destination set; getArguments still emits the key, with null,
        // until setDestination is called.
        return new ToSelf();
    }

    @NonNull
    public static ActionMainFragmentSelf actionMainFragmentSelf() {
        return new ActionMainFragmentSelf();
    }

    @NonNull
    public static ActivityFlowDirections.ToWiFiConnection toWiFiConnection(
            @Nullable String ssid) {
        // The ssid, possibly null, is passed on unchanged; argument handling belongs to
        // ActivityFlowDirections.
        return ActivityFlowDirections.toWiFiConnection(ssid);
    }

    @NonNull
    public static NavDirections setupComplete() {
        return ActivityFlowDirections.setupComplete();
    }

    public static class ToSelf implements NavDirections {
        /**
         * Only "destination" is ever put here, through setDestination.
         */
        private final HashMap arguments = new HashMap();

        private ToSelf() {
        }

        @NonNull
        public ToSelf setDestination(@Nullable String destination) {
            // Returns this so calls chain, for example toSelf().setDestination("x"). A null value
            // still marks the key as set.
            this.arguments.put("destination", destination);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The else branch writes null under the same key, so the bundle always holds
            // "destination" whether or not it was set.
            if (arguments.containsKey("destination")) {
                String destination = (String) arguments.get("destination");
                __result.putString("destination", destination);
            } else {
                __result.putString("destination", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id of this action, which the navigation graph maps to its target
            // destination.
            return R.id.toSelf;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDestination() {
            return (String) arguments.get("destination");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSelf that = (ToSelf) object;
            // A never-set key and an explicit null compare unequal here even though getDestination
            // returns null for both.
            if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
                return false;
            }
            if (getDestination() != null ? !getDestination().equals(that.getDestination()) : that.getDestination() != null) {
                return false;
            }
            // Action ids are compared too, though within one class they are always the same
            // resource id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
            // The action id is mixed in after the destination hash. With no destination the result
            // is 31 * 31 + actionId, that is 961 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSelf(actionId=" + getActionId() + "){"
                    + "destination=" + getDestination()
                    + "}";
        }
    }

    /**
     * Same shape as ToSelf but reports R.id.action_mainFragment_self. Because equals checks the
     * exact class, an instance never equals a ToSelf, even with the same destination.
     */
    public static class ActionMainFragmentSelf implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMainFragmentSelf() {
        }

        @NonNull
        public ActionMainFragmentSelf setDestination(@Nullable String destination) {
            this.arguments.put("destination", destination);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("destination")) {
                String destination = (String) arguments.get("destination");
                __result.putString("destination", destination);
            } else {
                // As in ToSelf, an unset destination still appears in the bundle as a null string.
                __result.putString("destination", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_mainFragment_self;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDestination() {
            return (String) arguments.get("destination");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMainFragmentSelf that = (ActionMainFragmentSelf) object;
            if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
                return false;
            }
            if (getDestination() != null ? !getDestination().equals(that.getDestination()) : that.getDestination() != null) {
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
            result = 31 * result + (getDestination() != null ? getDestination().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Output has the form ActionMainFragmentSelf(actionId=<id>){destination=<value>}, with
            // a null destination printed as "null".
            return "ActionMainFragmentSelf(actionId=" + getActionId() + "){"
                    + "destination=" + getDestination()
                    + "}";
        }
    }
}
