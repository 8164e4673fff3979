/*
 * Holds the work items enqueued together, the scheduler they go to and a list of ids. It also
 * holds a flag that EnqueueTask sets when it runs.
 */
package work.impl;

import java.util.ArrayList;
import java.util.List;

import work.WorkItem;

/** Work items enqueued together. */
public final class WorkChain {
    public static final String TAG = "WorkContinuationImpl";
    public final WorkScheduler scheduler;
    public final List<? extends WorkItem> items;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;

    public WorkChain(WorkScheduler scheduler, List<? extends WorkItem> items) {
        this.scheduler = scheduler;
        this.items = items;
    }
}
