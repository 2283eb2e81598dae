/*
 * Stands in for androidx.paging.PagingRequestHelper, the request-tracking helper of the Android
 * paging samples, which no Maven package serves. It keeps one request per RequestType, reports
 * their status to listeners and retries the failed ones; only the members this app calls.
 */
package androidx.paging;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class PagingRequestHelper {
    public enum RequestType { INITIAL, BEFORE, AFTER }

    public interface Request {
        void run(Callback callback);

        final class Callback {
            private final AtomicBoolean mCalled = new AtomicBoolean();
            private final PagingRequestHelper mHelper;
            private final RequestType mType;
            private final Request mRequest;

            Callback(PagingRequestHelper helper, RequestType type, Request request) {
                mHelper = helper;
                mType = type;
                mRequest = request;
            }

            public final void recordSuccess() {
                // A second call to either record method is silently ignored in this stub, unlike
                // the library's helper, which throws an IllegalStateException when a callback is
                // used twice.
                if (mCalled.compareAndSet(false, true)) mHelper.recordResult(mType, mRequest, null);
            }

            public final void recordFailure(Throwable throwable) {
                // A null throwable is recorded here as a success, clearing the failure for this
                // type; the library's helper rejects a null throwable with an
                // IllegalArgumentException.
                if (mCalled.compareAndSet(false, true)) mHelper.recordResult(mType, mRequest, throwable);
            }
        }
    }

    public interface Listener {
        void onStatusChange(StatusReport report);
    }

    public static final class StatusReport {
        private final boolean[] mRunning;
        private final Throwable[] mErrors;

        StatusReport(boolean[] running, Throwable[] errors) {
            mRunning = running;
            mErrors = errors;
        }

        public boolean hasRunning() {
            for (boolean running : mRunning) if (running) return true;
            return false;
        }

        public boolean hasError() {
            for (Throwable error : mErrors) if (error != null) return true;
            return false;
        }

        public Throwable getErrorFor(RequestType type) {
            return mErrors[type.ordinal()];
        }
    }

    private final Executor mRetryService;
    private final Request[] mRunning = new Request[RequestType.values().length];
    private final Request[] mFailed = new Request[RequestType.values().length];
    private final Throwable[] mErrors = new Throwable[RequestType.values().length];
    private final CopyOnWriteArrayList<Listener> mListeners = new CopyOnWriteArrayList<>();

    public PagingRequestHelper(Executor retryService) {
        mRetryService = retryService;
    }

    public boolean addListener(Listener listener) {
        return mListeners.add(listener);
    }

    public boolean runIfNotRunning(RequestType type, Request request) {
        StatusReport report;
        synchronized (this) {
            if (mRunning[type.ordinal()] != null) return false;
            mRunning[type.ordinal()] = request;
            mFailed[type.ordinal()] = null;
            mErrors[type.ordinal()] = null;
            report = reportLocked();
        }
        dispatch(report);
        request.run(new Request.Callback(this, type, request));
        return true;
    }

    public boolean retryAllFailed() {
        boolean retried = false;
        for (RequestType type : RequestType.values()) {
            final Request failed;
            synchronized (this) {
                failed = mFailed[type.ordinal()];
                mFailed[type.ordinal()] = null;
            }
            if (failed != null) {
                retried = true;
                mRetryService.execute(() -> runIfNotRunning(type, failed));
            }
        }
        return retried;
    }

    private void recordResult(RequestType type, Request request, Throwable throwable) {
        StatusReport report;
        synchronized (this) {
            mRunning[type.ordinal()] = null;
            mFailed[type.ordinal()] = throwable == null ? null : request;
            mErrors[type.ordinal()] = throwable;
            report = reportLocked();
        }
        dispatch(report);
    }

    private StatusReport reportLocked() {
        boolean[] running = new boolean[mRunning.length];
        for (int i = 0; i < running.length; i++) running[i] = mRunning[i] != null;
        return new StatusReport(running, mErrors.clone());
    }

    private void dispatch(StatusReport report) {
        for (Listener listener : mListeners) listener.onStatusChange(report);
    }
}
