/*
 * Runnable that performs one of five deferred jobs, selected by kind. Kind 0 is the 30-second
 * timeout that ClientTaskRunner schedules for each sent IPC request. Kind 1 delivers to a
 * ListenerHolder's listener. Kind 2 applies a session update and then drains the extraction task
 * queue on the current thread. Kind 3 forwards an Intent to a relay's receiver. Kind 4, built by
 * the failure-listener constructor, reports a task result's exception; any kind outside 0 to 3
 * also takes that path.
 */
package app.ipc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import apiclient.ListenerHolder;

import extraction.BroadcastRelay;
import extraction.CleanupTask;
import extraction.CopyTask;
import extraction.ExtractTask;
import extraction.ExtractionException;
import extraction.ExtractionTrigger;
import extraction.ExtractorLoop;
import extraction.MergeTask;
import extraction.SessionStore;
import extraction.VerifyTask;

import java.util.Objects;

import session.SessionUpdate;

import tasks.FailureCallback;
import tasks.FailureListenerEntry;
import tasks.TaskResult;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind is fixed at 4, so this constructor always yields the failure-listener path.
     */
    public DelayedTask(FailureListenerEntry payload, TaskResult target) {
        this.kind = 4;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                IpcClient client = (IpcClient) target;
                int requestId = ((PendingRequest) payload).requestId;
                synchronized (client) {
                    PendingRequest pendingRequest = client.pending.get(requestId);
                    // A null lookup means the reply already arrived and removed the request, so
                    // the timeout does nothing.
                    if (pendingRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.pending.remove(requestId);
                        pendingRequest.fail(new IpcFailure("Timed out waiting for response"));
                        client.unbindIfIdle();
                    }
                }
                return;
            }
            case 1: {
                ListenerHolder holder = (ListenerHolder) target;
                ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) payload;
                Object listener = holder.listener;
                // With no listener, the notifier is told that delivery failed instead of being
                // handed null.
                if (listener == null) {
                    notifier.onDeliveryFailed();
                    return;
                }
                try {
                    notifier.deliver(listener);
                    return;
                } catch (RuntimeException e) {
                    notifier.onDeliveryFailed();
                    throw e;
                }
            }
            case 2: {
                ExtractionTrigger trigger = (ExtractionTrigger) target;
                Bundle bundle = (Bundle) payload;
                SessionStore store = trigger.sessionStore;
                Objects.requireNonNull(store);
                // The update runs under the store's lock, and only a true result starts the
                // extractor loop.
                if (((Boolean) store.callLocked(new SessionUpdate(store, bundle))).booleanValue()) {
                    ExtractorLoop loop = trigger.extractorLoop;
                    Objects.requireNonNull(loop);
                    ExtractorLoop.logger.log(3, "Run extractor loop", new Object[0]);
                    // compareAndSet lets only one caller run the loop at a time. A concurrent
                    // caller logs and returns, leaving the queue to the loop already running.
                    if (!loop.looping.compareAndSet(false, true)) {
                        ExtractorLoop.logger.log(5, "runLoop already looping; return", new Object[0]);
                        return;
                    }
                    while (true) {
                        com.huawei.location.tiles.store.b_2 task = null;
                        try {
                            task = loop.taskQueue.nextTask();
                        } catch (ExtractionException e) {
                            ExtractorLoop.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                            if (e.sessionId >= 0) {
                                loop.stateProvider.get().markFailed(e.sessionId);
                                loop.notifyFailure(e.sessionId, e);
                            }
                        }
                        if (task != null) {
                            try {
                                // Tasks are dispatched by runtime type. An unknown type is logged
                                // and skipped, and the loop moves on to the next task.
                                if (task instanceof ExtractTask) {
                                    loop.extractHandler.handle((ExtractTask) task);
                                } else if (task instanceof CopyTask) {
                                    loop.copyHandler.handle((CopyTask) task);
                                } else if (task instanceof MergeTask) {
                                    loop.mergeHandler.handle((MergeTask) task);
                                } else if (task instanceof VerifyTask) {
                                    loop.verifyHandler.handle((VerifyTask) task);
                                } else if (task instanceof CleanupTask) {
                                    loop.cleanupHandler.handle((CleanupTask) task);
                                } else {
                                    ExtractorLoop.logger.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                }
                            } catch (Exception e) {
                                ExtractorLoop.logger.log(6, "Error during extraction task: %s", new Object[]{e.getMessage()});
                                loop.stateProvider.get().markFailed(task.a);
                                loop.notifyFailure(task.a, e);
                            }
                        } else {
                            // The flag is cleared before returning so that a later run can start a
                            // new loop. This is reached both when the queue is empty and after a
                            // fetch error.
                            loop.looping.set(false);
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            case 3: {
                ((BroadcastRelay) this.target).receiver.handle((Intent) this.payload);
                return;
            }
            default: {
                // The entry's lock is held while its listener is read and called. The result's
                // lock is taken inside it only long enough to read the exception, so the two locks
                // are always taken in this order.
                synchronized (((FailureListenerEntry) payload).lock) {
                    FailureListenerEntry entry = (FailureListenerEntry) payload;
                    if (entry.listener != null) {
                        FailureCallback listener = entry.listener;
                        TaskResult result = (TaskResult) target;
                        Exception exception;
                        synchronized (result.lock) {
                            exception = result.exception;
                        }
                        listener.onFailure(exception);
                    }
                }
            }
        }
    }
}
