/*
 * Counts its latch down once when a task completes, whether it succeeded or failed, so a thread
 * waiting on the latch resumes as soon as the task is done.
 */
package app.support;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LatchCompleteListener implements OnCompleteListener {
    public final CountDownLatch latch;

    public LatchCompleteListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task task) {
        latch.countDown();
    }
}
