package unnamed;

/** A task on a target, chosen by kind. */
public final class Task2 {
    public final Object target;
    public final int kind;

    public Task2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
