/*
 * Stands in for ICodeData of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls.
 */
package com.dalvevio.smartconfig4.task;

public interface ICodeData {
    byte[] getBytes();

    char[] getU8s();
}
