/*
 * Converts a non-periodic job into a one-time WorkManager request. It applies the job's
 * constraints and the input data with the instance id, and treats the initial delay as seconds. It
 * then copies the job's tags so the work can later be cancelled by tag.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;

import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.concurrent.TimeUnit;

/**
 * Builds a one-time {@link t_2} from a {@link Job} specification.
 *
 * <pre>
 * OneTimeJobRequestBuilder builder = new OneTimeJobRequestBuilder(job, instanceId, buildInfoProvider);
 * t_2 request = builder.buildOneTimeRequest();
 * </pre>
 */
final class OneTimeJobRequestBuilder extends BaseJobRequestBuilder {
    private final BuildInfoProvider buildInfoProvider;

    public OneTimeJobRequestBuilder(Job job, String instanceId, BuildInfoProviderImpl buildInfoProvider) {
        super(job, instanceId);
        this.buildInfoProvider = buildInfoProvider;
    }

    public final OneTimeWorkRequest buildOneTimeRequest() {
        // The provider is passed on so that constraint code 8 (device idle) is applied only on API
        // 23 and above.
        final Constraints jobConstraints = new JobConstraintsBuilder(job, buildInfoProvider).buildConstraints();
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(job.getService())
                .setConstraints(jobConstraints)
                .setInputData(createInputData())
                .setInitialDelay(job.getInitialDelay(), TimeUnit.SECONDS);

        // Tags are copied only when CollectionUtil reports the list as non-empty, so jobs without
        // tags still build a request.
        if (!CollectionUtil.isEmpty(job.getTags())) {
            for (String tag : job.getTags()) {
                builder.addTag(tag);
            }
        }

        return builder.build();
    }
}
