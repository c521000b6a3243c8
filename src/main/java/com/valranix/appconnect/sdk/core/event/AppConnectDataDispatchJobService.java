/*
 * Runs as a WorkManager worker that sends stored records in batches through an API call built by a
 * subclass-supplied dependency provider. dispatchBatch fetches up to maxBatchSize records, filters
 * them with the retention policy and sends the valid ones synchronously. On success it deletes the
 * fetched batch, then recurses while more records remain. If none of a stored batch passes
 * retention, the batch is deleted without sending. A failed call with no AppConnectError schedules
 * a replacement job under the provider's unique work name after a jittered exponential delay, with
 * the attempt number and accumulated delay in the job's input data.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ExistingWorkPolicy;
import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectSynchronousCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;
import retrofit2.Call;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AppConnectDataDispatchJobService<M, ResponseModelT extends BaseResponseModel> extends Worker {

    // Shared by all instances of the worker for drawing backoff jitter.
    private static final SecureRandom random = new SecureRandom();

    private DataDispatcherDependencyProvider<M, ResponseModelT> dependencyProvider;
    public final String instanceId;
    private int maxBatchSize;
    private final Logger logger;

    public AppConnectDataDispatchJobService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        this.instanceId = workerParams.getInputData().getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");
        final AppConnect instance = AppConnectHolder.getInstance(this.instanceId);
        // With no AppConnect instance registered under this id, the provider stays null and doWork
        // returns success without dispatching.
        if (instance == null) {
            this.logger = new ConnectLog("DataDispatchJobService");
            return;
        }

        this.dependencyProvider = createDependencyProvider(instance);
        this.maxBatchSize = dependencyProvider.getMaxBatchSize();

        // Log lines are tagged with the provider's model class name and this work request's id.
        String dispatcherTag = "DataDispatchJobService-"
                + dependencyProvider.getModelClassName()
                + "][jobId=" + getId();

        this.logger = new ConnectTaggedLog(dependencyProvider.getLogger(), dispatcherTag);
    }

    @NonNull
    @Override
    public Result doWork() {

        if (dependencyProvider == null) {
            this.logger.error("Dependency provider is null, cannot dispatch data");
            return new Result.Success();
        }
        this.logger.verbose("Dependency setup completed. Starting dispatch");
        return dispatchBatch(false);
    }

    private Result dispatchBatch(boolean consecutiveDispatch) {

        List<M> storedItems = null;
        try {
            // A fetch that throws is logged and treated like an empty store.
            storedItems = dependencyProvider.fetchDataToBeDispatched(maxBatchSize);
        } catch (Exception e) {
            this.logger.error(e.toString());
        }

        if (storedItems == null) {
            storedItems = Collections.emptyList();
        }

        // get valid data from stored items according to retention policy
        List<M> validRecords = dependencyProvider.getRetentionPolicy().getRetention(storedItems);

        if (CollectionUtil.isEmpty(storedItems)) {
            this.logger.verbose("There is no stored data, skipped dispatch");
            return new Result.Success();
        }

        // No stored item passed retention, so the whole batch is deleted unsent. Success is
        // returned even if deletion throws, and those items are then fetched again on the next
        // run.
        if (CollectionUtil.isEmpty(validRecords)) {

            String invalidDatasString = CollectionUtil.getListElementsString(storedItems);

            this.logger.debug("There is no valid data to dispatch, dispatching didn't scheduled !" +
                    "Following invalid data will be deleted from client database\n" + invalidDatasString);

            boolean session_deleted;

            try {

                dependencyProvider.deleteRecords(storedItems);
                session_deleted = true;
            } catch (Exception e) {
                session_deleted = false;
                this.logger.error("Delete records failed, ", e.toString());
            }

            if (!session_deleted) {
                this.logger.error(
                        "Could not delete the following invalid data from the client database\n"
                                + invalidDatasString);
            }

            return new Result.Success();
        }

        this.logger.verbose("Found " + validRecords.size() + " valid items to dispatch");

        final Call apiCall = dependencyProvider.getApiCall(validRecords);
        if (apiCall == null) {
            this.logger.error("Could not construct a valid API call for dispatching, data dispatching skipped");
            return new Result.Success();
        }

        // run api call synchronously
        final AppConnectSynchronousCallBack callBack = new AppConnectSynchronousCallBack<>(apiCall, this.logger);

        // If WorkManager has stopped this worker before the request is sent, nothing is sent and
        // the records stay stored.
        if (this.isStopped()) return new Result.Success();

        callBack.execute();

        // handle response
        if (!callBack.isSuccess()) {

            String failedItemsText = CollectionUtil.getListElementsString(validRecords);
            final AppConnectError apiError = callBack.getAppConnectError();
            final AppConnectRetrofitError retrofitError = callBack.getRetrofitError();

            String errorMessage = "Following data failed to dispatch due to network error: " + failedItemsText
                    + "\nAppConnectError: " + apiError
                    + "\nRetrofitError: " + retrofitError;

            this.logger.error(errorMessage);

            // Schedule a backoff job when there is no AppConnect error
            if (callBack.getAppConnectError() == null) {
                // A batch that follows a success in this run counts as attempt 2; otherwise the
                // stored attempt number is incremented. Example: input attemptNo 1 gives attempt
                // 2. With scale 10, base 2 and a 60000 ms max sleep, the delay is min(60, 10 *
                // 2^1) = 20 s. Jitter is drawn from [0, 20), and if it is 7 s, 7 is added to the
                // stored delay total.
                int attemptNumber = consecutiveDispatch ? 2 : getCurrentAttemptNumber(getInputData()) + 1;
                int maxBackoffInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(dependencyProvider.getMaxSleepInterval());
                double scale = dependencyProvider.getBackoffScaleFactor();
                double bb = dependencyProvider.getBackoffBase();
                int backOffSeconds = Math.min(maxBackoffInSeconds, (int) (scale * Math.pow(bb, attemptNumber - 1)));
                int backOffPlusJitter = random(0, backOffSeconds);
                int currentTotalBackOff = backOffPlusJitter + getCurrentBackOffFromInputData(getInputData());
                long expectedExecutionTime = dependencyProvider.getTimeProvider().getTimeInMillis()
                        + TimeUnit.SECONDS.toMillis(backOffPlusJitter);
                final Data inputData = createBackoffInputData(attemptNumber, currentTotalBackOff);
                this.logger.verbose("Data dispatcher will schedule a new backoff work. Attempt number: "
                        + attemptNumber + " Start in "
                        + backOffPlusJitter + " seconds. Total backoff duration since the first job: "
                        + currentTotalBackOff);

                // The REPLACE policy and the provider's unique work name are handed to the
                // scheduler, so a pending job of that name is replaced rather than joined by a
                // second one.
                Job job = new Job.Builder()
                        .setService(dependencyProvider.getDispatcherServiceClass())
                        .setUniqueWorkName(dependencyProvider.getUniqueWorkName())
                        .setExistingWorkPolicy(ExistingWorkPolicy.REPLACE)
                        .setExtras(inputData)
                        .setInitialDelay(backOffPlusJitter)
                        .setConstraints(2)
                        .setBackoffExpectedStartTime(expectedExecutionTime)
                        .build();

                dependencyProvider.getJobScheduler().schedule(job, null);
            }

            // Records stay stored whatever the failure. Success is returned so WorkManager does
            // not retry this work on its own.
            return new Result.Success();
        }

        this.logger.debug("Following data has been dispatched successfully and will be deleted from client database\n"
                + CollectionUtil.getListElementsString(storedItems));

        boolean session_deleted;
        try {
            // Every fetched item is deleted, including any that failed retention and were never
            // sent.
            dependencyProvider.deleteRecords(storedItems);
            session_deleted = true;
        } catch (Exception e) {
            session_deleted = false;
            this.logger.error("Delete records failed, ", e.toString());
        }

        if (!session_deleted) {
            // A delete failure after a successful send ends the run with failure instead of
            // fetching again, which would pick up the same records.
            return new Result.Failure();
        }

        // check if there are more items to dispatch
        List<M> moreItems = null;
        try {
            moreItems = dependencyProvider.fetchDataToBeDispatched(maxBatchSize);
        } catch (Exception e) {
            this.logger.error(e.toString());
        }
        if (moreItems == null) {
            moreItems = Collections.emptyList();
        }
        if (CollectionUtil.isEmpty(moreItems)) {
            this.logger.verbose("There is no stored data left, dispatching completed");
            return new Result.Success();
        }

        this.logger.verbose("Found " + moreItems.size() + " items. Dispatching will continue with another batch.");
        // Each further batch recurses with consecutiveDispatch true, so a later failure restarts
        // its backoff count at attempt 2.
        return dispatchBatch(true);
    }

    private int getCurrentAttemptNumber(final Data inputData) {

        // A missing or non-Integer value counts as attempt 1.
        final Object attemptNumberFromInput = inputData.getKeyValueMap().get("attemptNo");
        if (attemptNumberFromInput instanceof Integer)
            return (Integer) attemptNumberFromInput;
        return 1;
    }

    private int getCurrentBackOffFromInputData(final Data inputData) {
        // A missing delay, as in the initial input, counts as 0 seconds already waited.
        final Object delay = inputData.getKeyValueMap().get("delay");
        if (delay instanceof Integer)
            return (Integer) delay;
        return 0;
    }

    // Stores the attempt number and the total seconds of backoff delay accumulated since the first
    // job.
    private static Data createBackoffInputData(final int attemptNumber, final int currentBackoff) {
        Map<String, Object> input = new HashMap<>();
        input.put("attemptNo", attemptNumber);
        input.put("delay", currentBackoff);
        Data data = new Data(input);
        Data.toByteArrayInternal(data);
        return data;
    }

    // Starting input for a first dispatch job: attempt 1 and no accumulated delay.
    public static Data createInitialInputData() {
        Map<String, Object> input = new HashMap<>();
        input.put("attemptNo", 1);
        Data data = new Data(input);
        Data.toByteArrayInternal(data);
        return data;
    }

    /**
     * @return a random value in [min, max)
     */
    private int random(final int min, final int max) {

        // max must exceed min, since SecureRandom.nextInt throws for a bound that is not positive.
        return random.nextInt(max - min) + min;
    }

    /**
     * Creates a new {@link DataDispatcherDependencyProvider}.
     */
    public abstract DataDispatcherDependencyProvider<M, ResponseModelT> createDependencyProvider(final AppConnect appConnect);

}
