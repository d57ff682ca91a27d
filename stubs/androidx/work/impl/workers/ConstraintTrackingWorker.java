// Stand-in for WorkManager's ConstraintTrackingWorker: the served work-runtime keeps these members
// package-private. It holds only what ConstraintTrackingRunnable uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    /** Asks for the work to run again later. */
    public void setFutureRetry() {
        mFuture.set(RETRY);
    }
}
