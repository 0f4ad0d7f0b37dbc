/*
 * Owns one RequestHandler, made with the owner and never replaced.
 */
package unnamed;

public final class HandlerOwner {
    public final RequestHandler requestHandler = new RequestHandler();
}
