/*
 * Turns a job's integer constraint codes into WorkManager constraints. Codes are read in order,
 * each setting one builder flag, so a later network code replaces an earlier one. Unknown codes
 * are ignored. A null array gives a constraints object with nothing required.
 */
package com.valranix.appconnect.sdk.scheduler;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.valranix.appconnect.sdk.util.BuildInfoProvider;

/**
 * Builds {@link androidx.work.Constraints} from a {@link Job} specification.
 *
 * <pre>
 * JobConstraintsBuilder builder = new JobConstraintsBuilder(job, buildInfoProvider);
 * Constraints constraints = builder.buildConstraints();
 * </pre>
 */
final class JobConstraintsBuilder {

    private final Job job;
    private final BuildInfoProvider buildInfoProvider;

    public JobConstraintsBuilder(Job job, BuildInfoProvider buildInfoProvider) {
        this.job = job;
        this.buildInfoProvider = buildInfoProvider;
    }

    public final Constraints buildConstraints() {
        final Constraints.Builder constraintBuilder = new Constraints.Builder();
        final int[] constraints = job.getConstraints();
        // A job built without setConstraints has a null array; that case and an empty array both
        // produce default constraints.
        if (constraints != null) {
            for (int constraint : constraints) {
                switch (constraint) {
                    // Codes 1 and 2 both set the network type, so the last one wins: {2, 1} gives
                    // UNMETERED, while {1, 2} gives CONNECTED.
                    case 1: // unmetered network
                        constraintBuilder.setRequiredNetworkType(NetworkType.UNMETERED);
                        break;
                    case 4: // storage not low
                        constraintBuilder.setRequiresStorageNotLow(true);
                        break;
                    case 8: // device idle
                        // On devices below API 23 the idle requirement is dropped without notice,
                        // so the job can still run while the device is in use.
                        if (buildInfoProvider.isAtLeastApi23()) {
                            constraintBuilder.setRequiresDeviceIdle(true);
                        }
                        break;
                    case 2: // connected network
                        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                        break;
                }
            }
        }
        return constraintBuilder.build();
    }
}
