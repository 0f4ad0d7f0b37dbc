/*
 * Starts or calls suspend functions against a completion continuation. The wrapper type is chosen
 * by whether the completion's context is the shared empty context. createCoroutineUnintercepted
 * builds a coroutine object without calling the function. wrapWithContinuationImpl calls the
 * function at once with a wrapped continuation, and intercepted swaps in an interceptor's
 * continuation when one exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CoroutineUtils {

    public static final ContinuationImpl wrapContinuation(Continuation completion) {
        ContinuationImpl wrapper;
        CoroutineContext context = completion.getContext();
        // An identity check: only the shared empty-context instance selects
        // EmptyContextContinuation, and any other context is carried inside ContextContinuation.
        if (context == EmptyContextHolder.INSTANCE) {
            wrapper = new EmptyContextContinuation(completion);
        } else {
            wrapper = new ContextContinuation(context, completion);
        }
        return wrapper;
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // A continuation that is not intercepting, or whose intercepted() is null, is returned as
        // given.
        InterceptingContinuation interceptingContinuation = continuation instanceof InterceptingContinuation ? (InterceptingContinuation) continuation : null;
        if (interceptingContinuation != null) {
            Continuation intercepted = interceptingContinuation.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return (Continuation<T>) continuation;
    }

    public static final <T> Continuation<Unit> createCoroutineUnintercepted(SuspendFunction1 suspendFunction1, Continuation<? super T> completion) {
        // A function that is already a ContinuationImpl makes a fresh coroutine through its own
        // create. Any other function is wrapped, using the same context check as wrapContinuation.
        if (suspendFunction1 instanceof ContinuationImpl) {
            return ((ContinuationImpl) suspendFunction1).create(completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyContextHolder.INSTANCE) {
            return new EmptyContextCoroutine(suspendFunction1, completion);
        }
        return new ContextCoroutine(completion, context, suspendFunction1);
    }

    public static <R, T> Continuation<Unit> createCoroutineUnintercepted(SuspendFunction2 suspendFunction2, R obj, Continuation<? super T> completion) {
        if (suspendFunction2 instanceof ContinuationImpl) {
            // Same path as the one-argument version, with the receiver obj passed on to create or
            // into the wrapper.
            return ((ContinuationImpl) suspendFunction2).create(obj, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyContextHolder.INSTANCE) {
            return new EmptyContextFunctionCoroutine(suspendFunction2, obj, completion);
        }
        return new ContextFunctionCoroutine(completion, context, suspendFunction2, obj);
    }

    public static final <T> Object wrapWithContinuationImpl(SuspendFunction1 suspendFunction1, Continuation<? super T> continuation) {
        ContinuationImpl wrapContinuation = wrapContinuation(continuation);
        // The arity is checked before the call. The function then runs at once on the calling
        // thread and its return value is passed back unchanged.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(1, suspendFunction1);
        return suspendFunction1.invoke(wrapContinuation);
    }

    public static <R, T> Object wrapWithContinuationImpl(SuspendFunction2 suspendFunction2, R obj, Continuation<? super T> continuation) {
        ContinuationImpl wrapContinuation = wrapContinuation(continuation);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(2, suspendFunction2);
        // Extra arguments come before the wrapped continuation, which is always last.
        return suspendFunction2.invoke(obj, wrapContinuation);
    }

    public static final <R, P, T> Object wrapWithContinuationImpl(SuspendFunction3 suspendFunction3, R obj, P obj2, Continuation<? super T> continuation) {
        ContinuationImpl wrapContinuation = wrapContinuation(continuation);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(3, suspendFunction3);
        return suspendFunction3.invoke(obj, obj2, wrapContinuation);
    }
}
