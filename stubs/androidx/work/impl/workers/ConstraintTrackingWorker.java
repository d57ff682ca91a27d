// Stand-in for WorkManager's ConstraintTrackingWorker: the served work-runtime names these members
// otherwise and keeps them package-private. It holds only what ConstraintTrackingRunnable uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    /** The lock. */
    public final Object g = new Object();
    /** The constraints became unmet. */
    public volatile boolean h_2;
    public final SettableFuture<Object> i_2 = SettableFuture.create();

    /** Asks for the work to run again later. */
    public void b() {
        i_2.set(RETRY);
    }
}
