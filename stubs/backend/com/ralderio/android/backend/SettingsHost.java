/*
 * Part of the backend stand-in (see Backend): the settings screens' endpoints (users, verification, referral, notification preferences, property members).
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class SettingsHost implements Backend.Host {
    private final Backend backend;

    SettingsHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
