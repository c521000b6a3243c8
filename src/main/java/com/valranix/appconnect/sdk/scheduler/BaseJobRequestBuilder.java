package com.valranix.appconnect.sdk.scheduler;

import androidx.work.b_2;

abstract class BaseJobRequestBuilder {
    protected final Job job;
    protected final String instanceId;

    protected BaseJobRequestBuilder(Job job, String instanceId) {
        this.job = job;
        this.instanceId = instanceId;
    }

    /**
     * The job's extras are copied first and the instanceId second, so an extra under
     * KEY_INSTANCE_ID is overwritten.
     */
    protected final b_2 createInputData() {
        final b_2.a_2 dataBuilder = new b_2.a_2();
        dataBuilder.b(job.getInputData().a);
        dataBuilder.c(WorkManagerJobScheduler.KEY_INSTANCE_ID, instanceId);
        return dataBuilder.a();
    }
}
