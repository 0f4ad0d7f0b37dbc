/*
 * An abstract EventCallback that adds no members of its own.
 */
package unnamed;

public abstract class BaseCallback implements EventCallback {}
