/*
 * Checks ConstraintTrackingRunnable run as the listener of a finished delegate future. It must put
 * RETRY into the worker's future when the constraints became unmet, and otherwise pass on the
 * delegate's own result.
 */
package app.work;

import static org.junit.Assert.assertEquals;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import org.junit.Test;

public class ConstraintTrackingRunnableTest {
    private static Object resultWhenDelegateSucceeds(boolean constraintsUnmet) throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.mAreConstraintsUnmet = constraintsUnmet;
        SettableFuture<Object> delegate = SettableFuture.create();
        // The direct executor runs the listener inside set, so mFuture is settled before get is
        // called.
        delegate.addListener(new ConstraintTrackingRunnable(worker, delegate), MoreExecutors.directExecutor());
        delegate.set("success");
        // Would block if the listener had not set the result.
        return worker.mFuture.get();
    }

    @Test
    public void retriesWhenConstraintsBecameUnmetElseTakesOnTheDelegatesResult() throws Exception {
        assertEquals(ConstraintTrackingWorker.RETRY, resultWhenDelegateSucceeds(true));
        assertEquals("success", resultWhenDelegateSucceeds(false));
    }
}
