package unnamed;

/** Work queued on a SyncQueue. */
public final class SyncItem {
    public final Runnable work;

    public SyncItem(Runnable work) {
        this.work = work;
    }
}
