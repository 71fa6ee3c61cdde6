package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the check on mWorker.mAreConstraintsUnmet and the call it picks while holding the lock on
 * mWorker.mLock, so no other holder of that lock sees a half-done step.
 */
public class ConstraintWorkerRunnable implements Runnable {

    public final ConstraintTrackingWorker mWorker;
    public final ListenableFuture<ListenableWorker.Result> mFuture;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker,
                                    ListenableFuture<ListenableWorker.Result> future) {
        mWorker = worker;
        mFuture = future;
    }

    @Override
    public void run() {
        synchronized (mWorker.mLock) {
            if (mWorker.mAreConstraintsUnmet) {
                mWorker.setFutureRetry();
            } else {
                mWorker.mFuture.setFuture(mFuture);
            }
        }
    }
}
