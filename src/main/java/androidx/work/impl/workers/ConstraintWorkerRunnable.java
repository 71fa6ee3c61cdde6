package app.worker.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs the check on mWorker.h_2 and the call it picks while holding the lock on mWorker.g, so no
 * other holder of that lock sees a half-done step.
 */
public class ConstraintWorkerRunnable implements Runnable {

    public final ConstraintTrackingWorker mWorker;
    public final d.d.c.a.a.a_2 mFuture;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker,
                                    d.d.c.a.a.a_2 future) {
        mWorker = worker;
        mFuture = future;
    }

    @Override
    public void run() {
        synchronized (mWorker.g) {
            if (mWorker.h_2) {
                mWorker.b();
            } else {
                mWorker.i_2.l(mFuture);
            }
        }
    }
}
