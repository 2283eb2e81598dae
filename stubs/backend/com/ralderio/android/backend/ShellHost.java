/*
 * Part of the backend stand-in (see Backend): the main shell's hosts (friends, news, messages, alarms, ecobee).
 */
package com.ralderio.android.backend;

import java.io.IOException;

public class ShellHost implements Backend.Host {
    private final Backend backend;

    ShellHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        return false;
    }
}
