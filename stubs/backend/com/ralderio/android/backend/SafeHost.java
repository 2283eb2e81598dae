/*
 * Part of the backend stand-in (see Backend): the safe's endpoints (partition actions, zones, logs, firmware, set-up) and the safe's own web API.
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
