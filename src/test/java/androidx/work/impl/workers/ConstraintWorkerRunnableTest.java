/*
 * Checks how ConstraintWorkerRunnable settles a ConstraintTrackingWorker's own future. With
 * constraints unmet it ends with retry; otherwise it follows the delegate future it was given. The
 * class sits in the worker's package so it can set and read the worker's fields directly.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintWorkerRunnableTest {

    private static ConstraintTrackingWorker worker() {
        // Runnable::run is a direct executor that runs any posted task on the calling thread, so
        // results are ready when run() returns; the other dependencies are left null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                Runnable::run, null, null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
    }

    @Test
    public void unmetConstraintsEndTheWorkerAsRetry() throws Exception {
        ConstraintTrackingWorker worker = worker();
        worker.mAreConstraintsUnmet = true;

        new ConstraintWorkerRunnable(worker, SettableFuture.<ListenableWorker.Result>create()).run();

        assertEquals(ListenableWorker.Result.retry(), worker.mFuture.get());
    }

    @Test
    public void metConstraintsHandTheDelegateFutureOn() throws Exception {
        ConstraintTrackingWorker worker = worker();
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();

        new ConstraintWorkerRunnable(worker, delegate).run();
        // The worker's future stays open until the delegate completes, and setting the delegate
        // only afterwards proves its result is passed on rather than read at run time.
        assertFalse(worker.mFuture.isDone());
        delegate.set(ListenableWorker.Result.success());

        assertEquals(ListenableWorker.Result.success(), worker.mFuture.get());
    }
}
