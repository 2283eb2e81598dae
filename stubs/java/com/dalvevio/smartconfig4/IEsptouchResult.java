/*
 * Stands in for IEsptouchResult of the smart-config (Esptouch) SDK copied under com.dalvevio, which
 * no registry serves: the members this app calls.
 */
package com.dalvevio.smartconfig4;

public interface IEsptouchResult {
    boolean isSuc();

    boolean isCancelled();

    /**
     * The device's reply, or null when none came.
     */
    byte[] getUserData();
}
