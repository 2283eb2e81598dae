/*
 * Holds a list of items under one lock and calls registered listeners after each replacement of
 * the whole list. Listeners are held weakly, so one no longer referenced elsewhere is skipped
 * rather than kept alive, though its cleared reference stays in the list.
 */
package com.ralderio.android.data;

import androidx.annotation.NonNull;

import com.ralderio.android.utils.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Observable list data that notifies weakly referenced listeners when it changes.
 *
 * @param <T> - type of observed item
 */
public class SessionData<T> {
    public static final String TAG = SessionData.class.getSimpleName();

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    private final List<T> mData;
    private final List<WeakReference<OnDataChangedListener>> mDataChangedListeners;

    public SessionData() {
        super();

        mData = new ArrayList<>();
        mDataChangedListeners = new ArrayList<>();
    }

    public synchronized void update(@NonNull List<T> data) {
        mData.clear();
        mData.addAll(data);

        notifyDataChange();
    }

    @NonNull
    public synchronized List<T> get() {
        // Returns a copy, so callers can read or change it without touching the stored list.
        return new ArrayList<>(mData);
    }

    public synchronized void notifyDataChange() {
        Log.d(TAG, "Notify change " + mDataChangedListeners.size());
        // Iterates over a copy so a listener that registers or unregisters from inside
        // onDataChanged does not break the loop; the lock is reentrant, so such calls on the same
        // thread do not block.
        for (WeakReference<OnDataChangedListener> dataChangedListenerWeakReference : new ArrayList<>(mDataChangedListeners)) {
            OnDataChangedListener l = dataChangedListenerWeakReference.get();
            Log.d(TAG, "Notify " + l);
            if (l != null) l.onDataChanged();
        }
    }

    public synchronized void registerDataChangedListener(OnDataChangedListener l, boolean consumeExistingData) {
        Log.d(TAG, "Registering " + l);
        mDataChangedListeners.add(new WeakReference<>(l));
        // When requested, the new listener is called at once so it can read data stored before it
        // registered.
        if (consumeExistingData) l.onDataChanged();
    }

    public synchronized void unregisterDataChangedListener(OnDataChangedListener l) {
        for (WeakReference<OnDataChangedListener> dataChangedListenerWeakReference : mDataChangedListeners) {
            // Matches by identity and removes only the first matching entry.
            if (l == dataChangedListenerWeakReference.get()) {
                mDataChangedListeners.remove(dataChangedListenerWeakReference);
                break;
            }
        }
    }
}
