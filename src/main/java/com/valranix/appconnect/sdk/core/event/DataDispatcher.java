/*
 * Decides when stored records should be sent and enqueues a background dispatch job for them. The
 * heuristic and soft paths first read up to the maximum batch size of top records from the
 * provider's database, then decide in a callback whether to schedule. The immediate path schedules
 * straight away. Every path builds the same uniquely named job with WorkManager's KEEP policy, so
 * repeated signals while a job is still enqueued do not add more work. All settings, the database,
 * the worker class and the scheduler come from the dependency provider.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;

import java.util.List;

public final class DataDispatcher<T, RM extends BaseResponseModel> implements AppConnectDataDispatcher {

  private final DataDispatcherDependencyProvider<T, RM> dependencyProvider;

  private final ConnectTaggedLog log;

  public DataDispatcher(final DataDispatcherDependencyProvider<T, RM> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    // Log lines are tagged with the model class name, so dispatchers for different data types can
    // be told apart.
    this.log = new ConnectTaggedLog(dependencyProvider.getLogger(), dependencyProvider.getModelClassName());
  }

  private void scheduleIfBatchReady(final List<T> data) {

    // A null list counts as zero items. Example: with minBatchSize 10, a fetch that returns 7
    // records only logs and returns, while 10 or more records schedule a non-immediate job.
    final int itemCount = CollectionUtil.isEmpty(data) ? 0 : data.size();

    if (itemCount < dependencyProvider.getMinBatchSize()) {

      log.verbose(
          StringBuilderFactory.newStringBuilder("Not enough data to schedule a dispatch work. minBatchSize: ")
              .append(dependencyProvider.getMinBatchSize())
              .append(" current: ")
              .append(itemCount)
              .toString()
      );

      return;
    }

    log.verbose(StringBuilderFactory.newStringBuilder("Data dispatch work will be scheduled if necessary. itemCount: ")
        .append(data.size())
        .append(" minBatchSize: ")
        .append(dependencyProvider.getMinBatchSize())
        .toString()
    );

    scheduleDispatchWork(false);
  }

  private void scheduleIfDataStored(final List<T> data) {
    if (!CollectionUtil.isEmpty(data)) {

      log.verbose(StringBuilderFactory.newStringBuilder("Data dispatch work will be scheduled if necessary. data itemCount:")
          .append(data.size())
          .toString()
      );

      scheduleDispatchWork(false);
    } else {
      log.verbose("Skipping to schedule a data dispatch work, no stored events.");
    }
  }

  @Override
  public void heuristicCheckForDispatch() {

    log.verbose("Received a heuristic check signal");

    // The fetch is capped at maxBatchSize, so the batch check can only pass when that cap is at
    // least minBatchSize.
    dependencyProvider.getDatabase().getTopRecords(
        this::scheduleIfBatchReady,
        dependencyProvider.getMaxBatchSize()
    );
  }

  @Override
  public void softImmediateDispatch() {

    log.verbose("Received soft immediate dispatch check signal");

    // Unlike the heuristic check, this schedules for any non-empty store, with no minimum size.
    dependencyProvider.getDatabase().getTopRecords(
        this::scheduleIfDataStored,
        dependencyProvider.getMaxBatchSize()
    );
  }

  @Override
  public void tryDispatchImmediately() {

    log.verbose("Received an immediate dispatch signal");

    scheduleDispatchWork(true);
  }

  private void scheduleDispatchWork(final boolean immediate) {
    final Job dispatchJob = new Job.Builder()
        .setService(dependencyProvider.getDispatcherServiceClass())
        .setUniqueWorkName(dependencyProvider.getUniqueWorkName())
        .setExistingWorkPolicy(androidx.work.ExistingWorkPolicy.KEEP)
        .setExtras(AppConnectDataDispatchJobService.createInitialInputData())
        .setConstraints(2)
        .setImmediate(immediate)
        .build();

    dependencyProvider.getJobScheduler().schedule(dispatchJob, null);
  }
}
