/*
 * Runs a listener's sync callback on a repeating timer, spacing runs by a fixed period counted
 * from the last successful sync. The timer thread only posts to a Handler, so the callback runs on
 * the thread whose Looper the Handler was bound to at construction. Callers pair pause() and
 * resume(), and forceSync() syncs at once before rescheduling.
 */
package com.ralderio.android.utils;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SyncPulse {
  public static final long SYNC_PULSE_FAST = TimeUnit.MINUTES.toMillis(5);
  public static final long SYNC_PULSE_DEFAULT = TimeUnit.MINUTES.toMillis(10);
  public static final long SYNC_PULSE_SLOW = TimeUnit.MINUTES.toMillis(30);

  private final long mDuration;
  private final Handler mHandler;
  private final OnSyncListener mListener;
  private Timer mTimer;
  private long mLastSyncTime;

  public SyncPulse(long duration, OnSyncListener syncListener) {
    mDuration = duration;
    mListener = syncListener;

    // Binds to the constructing thread's Looper, so that thread must have one.
    mHandler = new Handler();
    mLastSyncTime = 0;
  }

  public void forceSync() {
    // Remove any pending timers and sync immediately.
    pause();
    sync();
    resume();
  }

  private void sync() {
    // Record the sync time only if the listener reports success.
    if (!mListener.onSync()) return;

    mLastSyncTime = System.currentTimeMillis();
  }

  public void resume() {
    long now = System.currentTimeMillis();
    // With a 10-minute period and the last success 4 minutes ago, the first run waits 6 minutes.
    // With no success yet (time 0), the delay is 0.
    long delay = Math.max(mDuration - (now - mLastSyncTime), 0);

    // A cancelled Timer cannot be scheduled again, so each resume creates a new one.
    mTimer = new Timer();
    mTimer.scheduleAtFixedRate(new SyncTask(), delay, mDuration);
  }

  public void pause() {
    if (mTimer != null) {
      mTimer.cancel();
    }
  }

  public interface OnSyncListener {
    /**
     * Sync any pending data.
     *
     * @return true if the sync has completed successfully.
     */
    boolean onSync();
  }

  private class SyncTask extends TimerTask {

    @Override
    public void run() {
      mHandler.post(SyncPulse.this::sync);
    }
  }
}
