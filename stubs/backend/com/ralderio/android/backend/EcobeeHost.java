/*
 * Part of the backend stand-in (see Backend, reached from ShellHost): the ecobee cloud's OAuth host
 * (api.ecobee.com /token) and thermostat API, and the thermostat proxy that keeps each property's
 * ecobee access token, kept in memory.
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class EcobeeHost implements Backend.Host {
    private final Backend backend;

    EcobeeHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
