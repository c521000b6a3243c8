package com.valranix.appconnect.sdk.scheduler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;
import androidx.room.f_2;

import d4.k;

import ff.j_2;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import l3.g;
import l3.n_2;
import l3.p_2;

import l4.q_2;
import l4.r_2;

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
    final k workManagerImpl = (k) scheduler.getWorkManager();
    final q_2 workSpecDao = workManagerImpl.c.g();
    // A single id, so the query's IN list holds one bound value.
    final List<String> ids = Collections.singletonList(workId.toString());
    final l4.s_2 workSpecDaoImpl = (l4.s_2) workSpecDao;

    // query of the work info of the given ids
    final StringBuilder queryBuilder = new StringBuilder();
    queryBuilder.append("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (");
    final int size = ids.size();
    j_2.e(queryBuilder, size);
    final String sql = queryBuilder.append(")").toString();
    final p_2 query = p_2.f(sql, size);
    // Bind indexes start at 1, and a null id is bound as null.
    int index = 1;
    for (String id : ids) {
      if (id == null) {
        query.H0(index);
      } else {
        query.N(index, id);
      }
      index++;
    }

    // live data that is invalidated by changes of the work tables
    final androidx.room.c_2 invalidationTracker = workSpecDaoImpl.a.getInvalidationTracker();
    // The query result is refreshed when any of these tables change.
    final String[] tableNames = {"WorkTag", "WorkProgress", "workspec"};
    final r_2 queryCallable = new r_2(workSpecDaoImpl, query);
    final g liveDataContainer = invalidationTracker.i;
    final String[] resolvedTableNames = invalidationTracker.e(tableNames);
    for (String tableName : resolvedTableNames) {
      // An unknown table fails here with IllegalArgumentException, before any observer is
      // attached.
      if (!invalidationTracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException("There is no table with name " + tableName);
      }
    }
    final LiveData workSpecLiveData =
      new f_2<>((n_2) liveDataContainer.c, liveDataContainer, queryCallable, resolvedTableNames);

    // maps the work specs to work info on the task executor
    final d4.j_2 workInfoMapper = new d4.j_2();
    final o4.a_2 taskExecutor = workManagerImpl.d;
    final Object lock = new Object();
    final androidx.lifecycle.s_2 mediator = new androidx.lifecycle.s_2<>();
    final m4.g mappingObserver = new m4.g(taskExecutor, lock, workInfoMapper, mediator);
    final androidx.lifecycle.s_2.a_2 source = new androidx.lifecycle.s_2.a_2<>(workSpecLiveData, mappingObserver);
    final androidx.lifecycle.s_2.a_2 existingSource =
      (androidx.lifecycle.s_2.a_2) mediator.l.d(workSpecLiveData, source);
    // The same live data may not be added twice with a different observer.
    if (existingSource != null && existingSource.b != mappingObserver) {
      throw new IllegalArgumentException("This source was already added with the different observer");
    }
    // The source is attached to the live data right away only when the mediator is already active.
    if (existingSource == null && mediator.d()) {
      workSpecLiveData.f(source);
    }

    mediator.f(new u_2() {
      @Override
      public final void onChanged(Object value) {
        final c4.r_2 workInfo = (c4.r_2) value;
        // Null info ends tracking as if the work had finished, and the observer detaches itself.
        if (workInfo == null) {
          scheduler.getLogger().debug("Backoff work with id " + workId + " work info is null");
          scheduler.getBackoffStartTimes().remove(workId);
          mediator.j(this);
          return;
        }
        c4.r_2.a_2 state = workInfo.b;
        scheduler.getLogger().verbose("Backoff work with id " + workId + " is " + state);
        // finished work is no longer tracked
        if (state.a()) {
          scheduler.getBackoffStartTimes().remove(workId);
          mediator.j(this);
        }
      }
    });
  }
}
