/*
 * Part of the backend stand-in (see Backend): the safe set-up's endpoints (hardware config, registration, firmware and MCU updates) and the safe's own web API at its access point.
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class SetupHost implements Backend.Host {
    private final Backend backend;

    SetupHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
