package com.valranix.appconnect.sdk.scheduler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.UUID;

/**
 * A {@link Runnable} that attaches a persistent observer to the state of backoff work.
 * When the work reaches a finished state, its entry is removed from the tracking map
 * and its observer detached.
 *
 * <pre>
 * BackoffWorkObserver observer = new BackoffWorkObserver(jobScheduler, workId);
 * mainHandler.post(observer);
 * </pre>
 *
 * @see WorkManagerJobScheduler
 */
final class BackoffWorkObserver implements Runnable {
  private final WorkManagerJobScheduler scheduler;

  private final UUID workId;

  public BackoffWorkObserver(WorkManagerJobScheduler scheduler, UUID workId) {
    this.scheduler = scheduler;
    this.workId = workId;
  }

  @Override
  public final void run() {
    // The work's info as WorkManager publishes it, observed for as long as the work is tracked.
    final LiveData<WorkInfo> workInfoLiveData = scheduler.getWorkManager().getWorkInfoByIdLiveData(workId);

    workInfoLiveData.observeForever(new Observer<WorkInfo>() {
      @Override
      public final void onChanged(WorkInfo workInfo) {
        // Null info ends tracking as if the work had finished, and the observer detaches itself.
        if (workInfo == null) {
          scheduler.getLogger().debug("Backoff work with id " + workId + " work info is null");
          scheduler.getBackoffStartTimes().remove(workId);
          workInfoLiveData.removeObserver(this);
          return;
        }
        WorkInfo.State state = workInfo.getState();
        scheduler.getLogger().verbose("Backoff work with id " + workId + " is " + state);
        // finished work is no longer tracked
        if (state.isFinished()) {
          scheduler.getBackoffStartTimes().remove(workId);
          workInfoLiveData.removeObserver(this);
        }
      }
    });
  }
}
