/*
 * Part of the backend stand-in (see Backend): the hosts that the older version's screens reach through net.ServiceManager.
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class OldHost implements Backend.Host {
    private final Backend backend;

    OldHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
