/*
 * Samples the app's heap usage on one background thread, either repeatedly at a fixed rate or once
 * on request, and turns a reading into a MemoryReading message stamped from a timer.
 * startCollecting and collectOnce are synchronized on this object and only schedule work. The
 * tasks they schedule are built with this collector and the timer, and they run on the executor's
 * thread. A rejected scheduling call is logged as a warning instead of being thrown.
 */
package memory;

import android.annotation.SuppressLint;

import app.logging.PerfLogger;
import app.metrics.MemoryReading;
import app.tasks.CollectOnceTask;

import com.batch.android.worker.s_2;
import com.google.firebase.perf.util.l_2;
import com.google.firebase.perf.util.m_2;
import com.google.firebase.perf.util.n_2;
import com.google.protobuf.r_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryCollector {

    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue<MemoryReading> samples;
    public final Runtime runtime;
    public ScheduledFuture collectionTask;
    /**
     * Stays -1 until startCollecting runs. It is set before scheduling, so it keeps the new value
     * even if scheduling is rejected.
     */
    public long intervalMs;

    @SuppressLint("ThreadPoolCreation")
    public MemoryCollector() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();

        this.collectionTask = null;
        this.intervalMs = -1;

        this.executor = executor;
        this.samples = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
    }

    public final synchronized void startCollecting(long intervalMs, m_2 timer) {

        this.intervalMs = intervalMs;
        try {
            // The first run starts at once, then repeats every intervalMs. A zero or negative
            // interval makes scheduleAtFixedRate throw IllegalArgumentException, which this catch
            // does not handle.
            this.collectionTask = this.executor.scheduleAtFixedRate(new s_2(7, this, timer), 0L, intervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            LOGGER.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    /**
     * Returns null for a null timer; otherwise the timestamp is timer.a plus timer.b().
     */
    public final MemoryReading buildMemoryMetric(m_2 timer) {
        if (timer == null) {
            return null;
        }

        long timerStart = timer.a;
        long timestamp = timer.b() + timerStart;
        r_2.a_2 builder = MemoryReading.newBuilder();
        builder.u();
        MemoryReading.setTimestamp((MemoryReading) builder.b, timestamp);

        l_2 unit = l_2.BYTES;
        Runtime runtime = this.runtime;

        // Used heap is total minus free memory, e.g. 64 MB total with 20 MB free gives 44 MB,
        // which then passes through l_2.BYTES and n_2.b to become an int.
        int usedMemory = n_2.b(unit.a(runtime.totalMemory() - runtime.freeMemory()));

        builder.u();
        MemoryReading.setUsedMemory((MemoryReading) builder.b, usedMemory);

        return (MemoryReading) builder.s();
    }

    public final void collectOnce(m_2 timer) {
        synchronized (this) {
            try {
                // With zero delay, the task runs once the single worker thread is free, after any
                // task already queued.
                this.executor.schedule(new CollectOnceTask(8, this, timer), 0L, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                LOGGER.warn("Unable to collect Memory Metric: " + e.getMessage());
            }
        }
    }

}
