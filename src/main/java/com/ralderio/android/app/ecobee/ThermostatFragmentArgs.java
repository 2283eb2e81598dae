/*
 * Holds the two navigation arguments for the thermostat screen, a non-null thermostat id and an
 * int partition id, in an untyped map, and converts them to and from an Android Bundle. fromBundle
 * rejects an incoming Bundle whose id is missing or null, or whose partition is missing, and
 * toBundle writes back whichever keys the map holds. Builder either copies an existing instance or
 * starts from both values, lets either value be replaced, and then hands its map to a new
 * instance. equals, hashCode and toString all read through the getters.
 */
package com.ralderio.android.app.ecobee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThermostatFragmentArgs implements NavArgs {
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ThermostatFragmentArgs that = (ThermostatFragmentArgs) object;
		if (arguments.containsKey("thermostatId") != that.arguments.containsKey("thermostatId")) {
			return false;
		}
		if (getThermostatId() != null ? !getThermostatId().equals(that.getThermostatId()) : that.getThermostatId() != null) {
			return false;
		}
		if (arguments.containsKey("partitionId") != that.arguments.containsKey("partitionId")) {
			return false;
		}
		// After the cast unboxes it, the partition is a primitive int, so == compares values.
		return getPartitionId() == that.getPartitionId();
	}

	@Override
	public int hashCode() {
		int result = 1;
		// For an id whose hash is h and partition 3, the result is 31 * (31 + h) + 3. A null id
		// contributes 0.
		result = 31 * result + (getThermostatId() != null ? getThermostatId().hashCode() : 0);
		result = 31 * result + getPartitionId();
		return result;
	}

	@Override
	public String toString() {
		return "ThermostatFragmentArgs{"
				+ "thermostatId=" + getThermostatId()
				+ ", partitionId=" + getPartitionId()
				+ "}";
	}

	/**
	 * The map is keyed by argument name and holds a String under thermostatId and a boxed Integer
	 * under partitionId.
	 */
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	private ThermostatFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private ThermostatFragmentArgs(HashMap argumentsMap) {
		// putAll copies the entries, so later setter calls on the Builder do not reach an instance
		// it has already built.
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static ThermostatFragmentArgs fromBundle(Bundle bundle) {
		ThermostatFragmentArgs result = new ThermostatFragmentArgs();
		// The class loader is set before any reads so that any parcelled contents are unmarshalled
		// with this app's loader.
		bundle.setClassLoader(ThermostatFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("thermostatId")) {
			String thermostatId;
			// getString can return null when the key is present but mapped to null, so the next
			// check rejects that case as well.
			thermostatId = bundle.getString("thermostatId");
			if (thermostatId == null) {
				throw new IllegalArgumentException("Argument \"thermostatId\" is marked as non-null but was passed a null value.");
			}
			result.arguments.put("thermostatId", thermostatId);
		}
		else {
			throw new IllegalArgumentException("Required argument \"thermostatId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("partitionId")) {
			int partitionId;
			// The key's presence is checked just above, so this reads the stored value.
			partitionId = bundle.getInt("partitionId");
			result.arguments.put("partitionId", partitionId);
		}
		else {
			throw new IllegalArgumentException("Required argument \"partitionId\" is missing and does not have an android:defaultValue");
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public String getThermostatId() {
		return (String) arguments.get("thermostatId");
	}

	@SuppressWarnings("unchecked")
	public int getPartitionId() {
		// The cast unboxes the stored Integer. fromBundle and both Builder constructors always
		// store this key.
		return (int) arguments.get("partitionId");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __outBundle = new Bundle();
		// Each key is written only if the map holds it.
		if (arguments.containsKey("thermostatId")) {
			String thermostatId = (String) arguments.get("thermostatId");
			__outBundle.putString("thermostatId", thermostatId);
		}
		if (arguments.containsKey("partitionId")) {
			int partitionId = (int) arguments.get("partitionId");
			__outBundle.putInt("partitionId", partitionId);
		}
		return __outBundle;
	}

	@SuppressWarnings("WeakerAccess")
	public static class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")

		public Builder(ThermostatFragmentArgs original) {
			// The original's map is copied, so editing the builder leaves the original instance
			// unchanged.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")

		public Builder(@NonNull String thermostatId, int partitionId) {
			if (thermostatId == null) {
				throw new IllegalArgumentException(
						"Argument \"thermostatId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("thermostatId", thermostatId);
			this.arguments.put("partitionId", partitionId);
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ThermostatFragmentArgs build() {
			// The constructor copies this map, so the builder can be changed and reused after
			// build without affecting the result.
			ThermostatFragmentArgs result = new ThermostatFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setThermostatId(@NonNull String thermostatId) {
			if (thermostatId == null) {
				throw new IllegalArgumentException(
						"Argument \"thermostatId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("thermostatId", thermostatId);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Builder setPartitionId(int partitionId) {
			this.arguments.put("partitionId", partitionId);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getThermostatId() {
			return (String) arguments.get("thermostatId");
		}

		@SuppressWarnings("unchecked")
		public int getPartitionId() {
			return (int) arguments.get("partitionId");
		}
	}
}
