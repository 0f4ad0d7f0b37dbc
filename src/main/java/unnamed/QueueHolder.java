/*
 * Interface constant holding one WorkQueue, created once when the interface is initialized, after
 * a QueueSetup is constructed.
 */
package unnamed;

public interface QueueHolder {
    WorkQueue QUEUE = createQueue();

    static WorkQueue createQueue() {
        new QueueSetup();
        return new WorkQueue(11);
    }
}
