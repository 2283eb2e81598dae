/*
 * Error object that can be claimed once: setHandled uses compareAndSet, so only the first call,
 * even across threads, returns true.
 */
package com.ralderio.android.net.model;

import java.util.concurrent.atomic.AtomicBoolean;

public class BuzzerError {
    private final AtomicBoolean mHandled = new AtomicBoolean(false);

    public BuzzerError() {
    }

    public boolean setHandled() {
        return mHandled.compareAndSet(false, true);
    }
}
