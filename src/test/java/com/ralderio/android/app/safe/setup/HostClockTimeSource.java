package com.ralderio.android.app.safe.setup;

import android.os.SystemClock;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The coroutines' own timer thread keeps the delays of code whose dispatcher keeps no time itself
 * (the lifecycle's pausing dispatcher of launchWhenStarted); this source makes it read the host's
 * clock (Robolectric's, advanced by idling the main looper) and look again every few milliseconds.
 */
public final class HostClockTimeSource extends AbstractTimeSource {
    private static final HostClockTimeSource INSTANCE = new HostClockTimeSource();

    /** Runs the coroutines' timer on the host's clock (true) or the real one (false). */
    public static void use(boolean host) {
        AbstractTimeSourceKt.setTimeSource(host ? INSTANCE : null);
    }

    @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
    @Override public long nanoTime() { return SystemClock.uptimeMillis() * 1_000_000L; }
    @Override public Runnable wrapTask(Runnable block) { return block; }
    @Override public void trackTask() { }
    @Override public void unTrackTask() { }
    @Override public void registerTimeLoopThread() { }
    @Override public void unregisterTimeLoopThread() { }
    @Override public void parkNanos(Object blocker, long nanos) { LockSupport.parkNanos(blocker, Math.min(nanos, 5_000_000L)); }
    @Override public void unpark(Thread thread) { LockSupport.unpark(thread); }
}
