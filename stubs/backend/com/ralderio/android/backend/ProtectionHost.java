/*
 * Part of the backend stand-in (see Backend): the monitoring and guard hosts.
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class ProtectionHost implements Backend.Host {
    private final Backend backend;

    ProtectionHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
