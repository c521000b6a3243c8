package com.valranix.appconnect.sdk.core.event;

import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

import retrofit2.Call;

/**
 * Dependency provider for {@link DataDispatcher}.
 *
 * @param <T> Type of the stored data.
 * @param <RM> Type of the returned response model after dispatching the stored data.
 */
public interface DataDispatcherDependencyProvider<T, RM> {

  AppConnectDataDBI<T> getDatabase();

  Class<? extends ListenableWorker> getDispatcherServiceClass();

  /**
   * Limit passed to the top-records query on each check.
   */
  int getMaxBatchSize();

  /**
   * Fewest records a heuristic check needs before it schedules a dispatch.
   */
  int getMinBatchSize();

  Logger getLogger();

  CurrentTimeProvider getTimeProvider();

  double getBackoffBase();

  double getBackoffScaleFactor();

  int getMaxSleepInterval();

  AppConnectJobScheduler getJobScheduler();

  /**
   * Single work name shared by every dispatch job of this provider.
   */
  String getUniqueWorkName();

  /**
   * Used as the log tag of the dispatcher.
   */
  String getModelClassName();

  RetentionPolicy<T> getRetentionPolicy();

  Call<RM> getApiCall(List<T> data);

  List<T> fetchDataToBeDispatched(int maxBatchSize);

  void deleteRecords(List<T> dataToBeRemoved);
}
