/*
 * Part of the backend stand-in (see Backend): the alert and virtual hosts, and the panic button.
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class PanicHost implements Backend.Host {
    private final Backend backend;

    PanicHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
