/*
 * Part of the backend stand-in (see Backend): the safe's endpoints in use (partition actions, zones, logs, user codes in use, heartbeat sessions).
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class SafeHost implements Backend.Host {
    private final Backend backend;

    SafeHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
