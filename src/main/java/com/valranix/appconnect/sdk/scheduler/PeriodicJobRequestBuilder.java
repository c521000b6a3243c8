package com.valranix.appconnect.sdk.scheduler;

import c4.p_2;
import c4.t_2;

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

    /**
     * Only service, interval, unit, constraints and input data are used. Initial delay and tags
     * are not applied to periodic requests.
     */
    public final t_2 buildPeriodicRequest() {
        final c4.b_2 jobConstraints = new JobConstraintsBuilder(job, buildInfoProvider).buildConstraints();
        return ((p_2.a_2) ((p_2.a_2) new p_2.a_2(job.getService(),
                job.getPeriodicJobInterval(),
                job.getPeriodicJobIntervalTimeUnit())
                .e(jobConstraints))
                .g(createInputData()))
                .b();
    }
}
