package com.valranix.appconnect.sdk.scheduler;

import c4.m_2;

import com.valranix.appconnect.sdk.util.BuildInfoProvider;

/**
 * Builds {@link c4.b_2} from a {@link Job} specification.
 *
 * <pre>
 * JobConstraintsBuilder builder = new JobConstraintsBuilder(job, buildInfoProvider);
 * c4.b_2 constraints = builder.buildConstraints();
 * </pre>
 */
final class JobConstraintsBuilder {

    private final Job job;
    private final BuildInfoProvider buildInfoProvider;

    public JobConstraintsBuilder(Job job, BuildInfoProvider buildInfoProvider) {
        this.job = job;
        this.buildInfoProvider = buildInfoProvider;
    }

    /**
     * Codes are read in array order. Both 1 and 2 set the network field, so the last one wins: {1,
     * 2} ends as connected. Code 8 is dropped below API 23.
     */
    public final c4.b_2 buildConstraints() {
        final c4.b_2.a_2 constraintBuilder = new c4.b_2.a_2();
        final int[] constraints = job.getConstraints();
        if (constraints != null) {
            for (int constraint : constraints) {
                switch (constraint) {
                    case 1: // unmetered network
                        constraintBuilder.c = m_2.UNMETERED;
                        break;
                    case 4: // storage not low
                        constraintBuilder.a =  true;
                        break;
                    case 8: // device idle
                        if (buildInfoProvider.isAtLeastApi23()) {
                            constraintBuilder.b = true;
                        }
                        break;
                    case 2: // connected network
                        constraintBuilder.c = m_2.CONNECTED;
                        break;
                }
            }
        }
        return new c4.b_2(constraintBuilder);
    }
}
