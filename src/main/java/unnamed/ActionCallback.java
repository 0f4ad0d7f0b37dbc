/*
 * Turns a one-argument callback into a subscription on the owner's RequestHandler. The argument is
 * cast to a subscriber, and mode decides how it is passed. Mode 0 subscribes it as is with false.
 * Any other mode wraps it in a WrappedSubscriber and subscribes with true. Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class ActionCallback implements SuspendFunction1 {
    public final int mode;
    public final HandlerOwner owner;

    public ActionCallback(HandlerOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                SuspendFunction1 subscriber = (SuspendFunction1) argument;
                RequestHandler requestHandler = this.owner.requestHandler;
                requestHandler.subscribe(false, subscriber);
                return Unit.INSTANCE;
            default:
                SuspendFunction1 subscriber2 = (SuspendFunction1) argument;
                RequestHandler requestHandler2 = this.owner.requestHandler;
                Objects.requireNonNull(requestHandler2);
                // If subscribe throws, the handler state's monitor is released before the
                // throwable is rethrown. The mode 0 path does no such release.
                try {
                    requestHandler2.subscribe(true, new WrappedSubscriber(5, requestHandler2, subscriber2));
                } catch (Throwable e) {
                    requestHandler2.state.monitor.release();
                    throw e;
                }
                return Unit.INSTANCE;
        }
    }
}
