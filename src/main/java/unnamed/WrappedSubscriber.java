/*
 * Runs the wrapped subscriber, then releases the handler's session monitor and returns the
 * subscriber's result. The kind argument is accepted but not kept.
 */
package unnamed;

/** Kind 5: runs the subscriber, then gives back the session monitor. */
public final class WrappedSubscriber implements SuspendFunction1 {
    public final RequestHandler handler;
    public final SuspendFunction1 subscriber;

    public WrappedSubscriber(int kind, RequestHandler handler, SuspendFunction1 subscriber) {
        this.handler = handler;
        this.subscriber = subscriber;
    }

    @Override
    public Object invoke(Object argument) {
        Object result = subscriber.invoke(argument);
        // The release happens only when the subscriber returns normally; if it throws, this line
        // is skipped.
        handler.state.monitor.release();
        return result;
    }
}
