/*
 * Mutable builder for a job's tag, result, payload, retry count, timing values, raw data and
 * state, each null until set.
 */
package unnamed;

public final class JobRecord extends EventRecord.Builder {
    public String tag;
    public RecordResult result;
    public RecordPayload payload;
    public Integer retryCount;
    public Long deadline;
    public Long lastRunAt;
    public byte[] data;
    public Long createdAt;
    public RecordState state;
}
