package com.valranix.appconnect.sdk.scheduler;

import androidx.work.ListenableWorker;
import androidx.work.Data;

import androidx.work.ExistingWorkPolicy;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A one-time or periodic job spec that can configured and scheduled by {@link AppConnectJobScheduler}.
 * A job encapsulates all the required properties such as class of the worker service to be executed, scheduling time (
 * in second), tag and the unique name of the job, so on and so forth. A job should be constructed with
 * {@link Builder}. Once a job is built, it can be scheduled to the {@link AppConnectJobScheduler}. Also,
 * the scheduled job could be cancelled by either its tag or unique name.
 *
 * <pre>
 * Job job = new Job.Builder()
 *      .setService(Worker.class)
 *      .setInitialDelay(30)
 *      .setTags(tags)
 *      .setUniqueWorkName("my_job")
 *      .build();
 * </pre>
 *
 * @see AppConnectJobScheduler
 * @see Builder
 */
public final class Job {

    private final Class<? extends ListenableWorker> service;

    private final String uniqueWorkName;

    private final List<String> tags;

    /**
     * Defaults to ExistingWorkPolicy.APPEND. Periodic jobs keep KEEP as is, and any other value, APPEND included,
     * is turned into REPLACE by the scheduler.
     */
    private final ExistingWorkPolicy existingWorkPolicy;

    /**
     * In seconds. Only one-time requests apply it; periodic requests ignore it.
     */
    private final long initialDelay;

    /**
     * Codes 1, 2, 4 and 8 as listed on setConstraints. A null or empty array adds no constraints,
     * and unknown codes are ignored.
     */
    private final int[] constraints;

    private final Data inputData;

    private final boolean periodic;

    private final long periodicJobInterval;

    /**
     * Expected start of backoff work, in the same milliseconds as the scheduler's time provider.
     * The value -1 means the job is not tracked as backoff work.
     */
    private final long backoffExpectedStartTime;

    private final TimeUnit periodicJobIntervalTimeUnit;

    /**
     * When true, a tracked backoff under the same unique name is cancelled before enqueueing, but
     * only if more than 2048 ms of it remain.
     */
    private final boolean immediate;

    /**
     * Fields are assigned by reference, so later changes to the tags list or constraints array
     * passed to the builder also change this job.
     */
    private Job(Builder builder) {
        this.service = builder.service;
        this.uniqueWorkName = builder.uniqueWorkName;
        this.tags = builder.tags;
        this.existingWorkPolicy = builder.existingWorkPolicy;
        this.initialDelay = builder.initialDelay;
        this.constraints = builder.constraints;
        this.inputData = builder.inputData;
        this.periodic = builder.periodic;
        this.periodicJobInterval = builder.periodicJobInterval;
        this.periodicJobIntervalTimeUnit = builder.periodicJobIntervalTimeUnit;
        this.immediate = builder.immediate;
        this.backoffExpectedStartTime = builder.backoffExpectedStartTime;
    }

    public long getBackoffExpectedStartTime() {
        return backoffExpectedStartTime;
    }

    public int[] getConstraints() {
        return constraints;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return existingWorkPolicy;
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public Data getInputData() {
        return inputData;
    }

    public long getPeriodicJobInterval() {
        return periodicJobInterval;
    }

    public TimeUnit getPeriodicJobIntervalTimeUnit() {
        return periodicJobIntervalTimeUnit;
    }

    public Class<? extends ListenableWorker> getService() {
        return service;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * The scheduler appends the instanceId to this name, so equal names under different instances
     * do not share work.
     */
    public String getUniqueWorkName() {
        return uniqueWorkName;
    }

    public boolean isImmediate() {
        return immediate;
    }

    public boolean isPeriodic() {
        return periodic;
    }

    /**
     * A builder for {@link Job}s.
     *
     * <pre>
     * Job job = new Job.Builder()
     *      .setService(Worker.class)
     *      .setInitialDelay(30)
     *      .setTags(tags)
     *      .setUniqueWorkName("my_job")
     *      .build();
     * </pre>
     *
     * @see Job
     */
    public static final class Builder {

        private Class<? extends ListenableWorker> service;

        private String uniqueWorkName;

        private List<String> tags;

        private ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.APPEND;

        private long initialDelay = 0;

        private int[] constraints;

        private Data inputData;

        private boolean periodic;

        private boolean immediate;

        private long periodicJobInterval;
        /**
         * Stays -1 unless set, which keeps the job out of backoff tracking.
         */
        private long backoffExpectedStartTime = -1;

        private TimeUnit periodicJobIntervalTimeUnit;

        /**
         * Default extras, so a job built without setExtras still has data to merge with the
         * instanceId.
         */
        public Builder() {
            // empty input data by default
            final Data emptyData = new Data(new HashMap<String, Object>());
            Data.toByteArrayInternal(emptyData);
            this.inputData = emptyData;
        }

        /**
         * Sets the periodic properties of the job.
         *
         * @param periodic         A boolean value showing whether the job is a periodic or not.
         * @param interval         The interval of the periodic job
         * @param intervalTimeUnit The time unit of the given interval value
         * @return The Job builder
         */
        public Builder setPeriodic(boolean periodic, long interval, TimeUnit intervalTimeUnit) {
            // Interval and unit are stored even when periodic is false, but they are read only for
            // periodic jobs.
            this.periodic = periodic;
            this.periodicJobInterval = interval;
            this.periodicJobIntervalTimeUnit = intervalTimeUnit;
            return this;
        }

        /**
         * Builds a {@link Job} with the properties defined on the builder.
         *
         * @return A job with the defined properties
         */
        public Job build() {
            // Nothing is validated here. A null service, name or time unit passes through to
            // request building unchanged.
            return new Job(this);
        }

        public Builder setBackoffExpectedStartTime(long backoffExpectedStartTime) {
            this.backoffExpectedStartTime = backoffExpectedStartTime;
            return this;
        }

        /**
         * Sets the requirements for the job to run: 1 for an unmetered network, 2 for a connected
         * network, 4 for storage not low and 8 for device idle (API 23 and above only).
         *
         * @param constraints Constraints for the execution of the job
         * @return The Job builder
         */
        public Builder setConstraints(int... constraints) {
            // Calling with no arguments stores an empty array, which adds no constraints.
            this.constraints = constraints;
            return this;
        }

        /**
         * If a scheduled job already exists, this property defines how the new job should be treated
         *
         * @param existingWorkPolicy Define how the scheduled and the new scheduling jobs should be treated.
         *                           If not set, APPEND policy will be applied
         * @return The Job builder
         */
        public Builder setExistingWorkPolicy(ExistingWorkPolicy existingWorkPolicy) {
            this.existingWorkPolicy = existingWorkPolicy;
            return this;
        }

        /**
         * Sets the extra metadata for the worker. These metadata can be used by the service which
         * would be executed by the scheduler.
         *
         * @param content The extras
         * @return A job with the provided extras
         */
        public Builder setExtras(Data content) {
            this.inputData = content;
            return this;
        }

        /**
         * Immediate jobs cancel an active backoff of the same unique work when it is safe to do so.
         *
         * @param immediate A boolean value showing whether the priority of the job is immediate or not.
         * @return A job with the provided priority
         */
        public Builder setImmediate(boolean immediate) {
            this.immediate = immediate;
            return this;
        }

        /**
         * Sets the initial delay before execution for non-periodic jobs.
         *
         * @param initialDelay The duration to wait before the start of the current job (in 'seconds')
         * @return A job with the provided initialDelay
         */
        public Builder setInitialDelay(long initialDelay) {
            // In seconds, for example 30 waits half a minute. Periodic jobs ignore it.
            this.initialDelay = initialDelay;
            return this;
        }

        /**
         * Sets the concrete service which will be executed when the job is scheduled.
         *
         * @param service The class of the service that would be executed when the job is scheduled
         * @return A job referring to the provided service
         */
        public Builder setService(Class<? extends ListenableWorker> service) {
            this.service = service;
            return this;
        }

        /**
         * Tags are being used to identify the scheduled job. A tag is a string which can be used
         * to target the work when filtering or cancelling it.
         *
         * @param tags A list of tags that identifies the scheduled job
         * @return A job with the provided tags
         */
        public Builder setTags(List<String> tags) {
            // A null or empty list adds no tags.
            this.tags = tags;
            return this;
        }

        /**
         * Sets a unique name to the job which will be used for cancelling the scheduled job.
         *
         * @param uniqueWorkName A not null unique name for cancelling a job by it's name.
         * @return A job with the provided uniqueWorkName
         */
        public Builder setUniqueWorkName(String uniqueWorkName) {
            // The name is concatenated with the instanceId, so a null name becomes the text "null"
            // followed by the id.
            this.uniqueWorkName = uniqueWorkName;
            return this;
        }
    }
}
