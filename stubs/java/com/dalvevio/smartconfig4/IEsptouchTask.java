/*
 * Stands in for IEsptouchTask of the smart-config (Esptouch) SDK copied under com.dalvevio, which no
 * registry serves: the members this app calls.
 */
package com.dalvevio.smartconfig4;

import java.util.List;

public interface IEsptouchTask {
    void interrupt();

    IEsptouchResult executeForResult();

    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
