/*
 * Forwards logs enqueued on a channel to a second queue whose URL is the base URL plus "/one",
 * after converting each log into common-schema logs. The log's type selects a processor from the
 * parser's processor map, and each resulting log gets the enqueue flags, a per-group batch id and
 * running sequence number, and the install id. Send, cancel and delete calls are mirrored onto the
 * "/one" URL but skipped for URLs already ending in it. Disabling clears the sequence state.
 */
package app.channel;

import app.http.ConverterContext;
import app.ingestion.LogConverter;
import app.logging.AppLog;
import app.logging.json.LogParser;
import app.logging.json.LogProcessor;
import app.logs.BaseLog;
import app.logs.Log2;
import app.model.CommonSchemaLog;
import app.model.SessionInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

public final class CollectorChannelListener extends ChannelListener {
    public final Channel channel;
    public final LogConverter logFactory;
    public final LogParser collectorRegistry;
    public final UUID installId;
    /**
     * Maps a group key to its batch id and last sequence number; entries stay until the listener
     * is disabled.
     */
    public final HashMap<String, SequenceGroup> sequenceGroups = new HashMap<>();

    public CollectorChannelListener(Channel channel, LogParser collectors, ConverterContext ctx, UUID installId) {
        this.channel = channel;
        this.collectorRegistry = collectors;
        this.logFactory = new LogConverter(ctx, collectors);
        this.installId = installId;
    }

    @Override
    public boolean accepts(Log2 log) {
        // Forward only logs that are not common schema and have targets.
        return !(log instanceof CommonSchemaLog) && !((BaseLog) log).getTargets().isEmpty();
    }

    public static String withOneSuffix(String baseUrl) {
        return baseUrl + "/one";
    }

    @Override
    public void onEnabledChanged(boolean isEnabled) {
        if (!isEnabled) {
            // After re-enabling, each group key gets a new random batch id and its sequence starts
            // again from 1.
            sequenceGroups.clear();
        }
    }

    @Override
    public void onLogEnqueued(Log2 log, String baseUrl, int flags) {
        // Forward only logs that are not common schema and have targets.
        if (log instanceof CommonSchemaLog || ((BaseLog) log).getTargets().isEmpty()) {
            return;
        }

        // Convert the log.
        Collection<CommonSchemaLog> commonSchemaLogs;
        try {
            // An IllegalArgumentException from conversion is logged and drops the whole log, so
            // none of its converted logs are enqueued.
            commonSchemaLogs = ((LogProcessor) collectorRegistry.processors.get(log.getType())).extractItems(log);
        } catch (IllegalArgumentException ex){
            AppLog.error("AppCenter", "Cannot send a log to one collector: " + ex.getMessage());
            return;
        }

        // Setup envelope and sequence information.
        for (CommonSchemaLog commonSchemaLog : commonSchemaLogs) {
            commonSchemaLog.flags = flags;
            SequenceGroup sequenceGroup = sequenceGroups.get(commonSchemaLog.groupKey);
            if (sequenceGroup == null) {
                sequenceGroup = new SequenceGroup(UUID.randomUUID().toString());
                sequenceGroups.put(commonSchemaLog.groupKey, sequenceGroup);
            }
            SessionInfo sessionInfo = commonSchemaLog.extension.sessionInfo;
            sessionInfo.epoch = sequenceGroup.batchId;
            // Pre-increment makes the first log in a group number 1; for example three logs
            // sharing a group key get 1, 2 and 3 under the same epoch.
            sessionInfo.sequence = ++sequenceGroup.sequence;
            sessionInfo.installId = installId;
        }

        // Enqueue all logs.
        baseUrl = withOneSuffix(baseUrl);
        for (CommonSchemaLog commonSchemaLog : commonSchemaLogs) {
            ((DefaultChannel) channel).enqueueLog(commonSchemaLog, baseUrl, flags);
        }
    }

    @Override
    public void sendLogs(String baseUrl, Channel.GroupListener group, long networkId) {
        // Prevent recursive forwarding.
        if (baseUrl.endsWith("/one")) {
            return;
        }
        baseUrl = withOneSuffix(baseUrl);
        ((DefaultChannel) channel).send(baseUrl, 50, networkId, 2, logFactory, group);
    }

    @Override
    public void cancelLogs(String baseUrl) {
        // Prevent recursive forwarding.
        if (baseUrl.endsWith("/one")) {
            return;
        }
        baseUrl = withOneSuffix(baseUrl);
        ((DefaultChannel) channel).cancel(baseUrl);
    }

    @Override
    public void deleteLogs(String baseUrl) {
        // Prevent recursive forwarding.
        if (baseUrl.endsWith("/one")) {
            return;
        }
        ((DefaultChannel) channel).clear(withOneSuffix(baseUrl));
    }

    public static final class SequenceGroup {
        public final String batchId;
        public long sequence;

        public SequenceGroup(String batchId) {
            this.batchId = batchId;
        }
    }
}
