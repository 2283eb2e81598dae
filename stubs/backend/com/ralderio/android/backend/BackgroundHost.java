/*
 * Part of the backend stand-in (see Backend): the analytics and certificate hosts, and the IoT broker's messages.
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class BackgroundHost implements Backend.Host {
    private final Backend backend;

    BackgroundHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
