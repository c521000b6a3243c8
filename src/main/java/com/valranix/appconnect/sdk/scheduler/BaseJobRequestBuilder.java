/*
 * Builds the input data shared by the one-time and periodic request builders, adding the instance
 * id to the job's own data so workers can find their instance.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.work.Data;

abstract class BaseJobRequestBuilder {
    protected final Job job;
    protected final String instanceId;

    protected BaseJobRequestBuilder(Job job, String instanceId) {
        this.job = job;
        this.instanceId = instanceId;
    }

    protected final Data createInputData() {
        final Data.Builder dataBuilder = new Data.Builder();
        // The instance id is written after the job's values, so it replaces any job entry that
        // uses the same key.
        dataBuilder.putAll(job.getInputData().getKeyValueMap());
        dataBuilder.putString(WorkManagerJobScheduler.KEY_INSTANCE_ID, instanceId);
        return dataBuilder.build();
    }
}
