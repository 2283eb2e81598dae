/*
 * Part of the backend stand-in (see Backend): the home screens' endpoints (user codes, unread messages, alarm records, ecobee devices).
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class HomeHost implements Backend.Host {
    private final Backend backend;

    HomeHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
