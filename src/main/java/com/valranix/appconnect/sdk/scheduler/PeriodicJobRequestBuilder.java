/*
 * Converts a periodic job into a WorkManager periodic request. It uses the job's interval and time
 * unit, the same constraints as one-time jobs and input data carrying the instance id. This
 * request gets no initial delay and no tags from the job.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;

import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;

/**
 * Builds a periodic {@link t_2} from a {@link Job} specification.
 *
 * <pre>
 * PeriodicJobRequestBuilder builder = new PeriodicJobRequestBuilder(job, instanceId, buildInfoProvider);
 * t_2 request = builder.buildPeriodicRequest();
 * </pre>
 */
final class PeriodicJobRequestBuilder extends BaseJobRequestBuilder {
    private final BuildInfoProvider buildInfoProvider;

    public PeriodicJobRequestBuilder(Job job, String instanceId, BuildInfoProviderImpl buildInfoProvider) {
        super(job, instanceId);
        this.buildInfoProvider = buildInfoProvider;
    }

    public final PeriodicWorkRequest buildPeriodicRequest() {
        final Constraints jobConstraints = new JobConstraintsBuilder(job, buildInfoProvider).buildConstraints();
        // The interval is passed with the job's own unit: setPeriodic(true, 15, TimeUnit.MINUTES)
        // repeats every 15 minutes. The value 0 and the null unit left by a builder that never
        // called setPeriodic reach WorkManager unchanged.
        return new PeriodicWorkRequest.Builder(job.getService(),
                job.getPeriodicJobInterval(),
                job.getPeriodicJobIntervalTimeUnit())
                .setConstraints(jobConstraints)
                .setInputData(createInputData())
                .build();
    }
}
