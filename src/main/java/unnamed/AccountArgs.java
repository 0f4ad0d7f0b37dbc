package unnamed;

/** The account whose contacts are read: its type and name. */
public final class AccountArgs {
    public final String type;
    public final String name;

    /**
     * Both are stored as given and never checked, so either may be null.
     */
    public AccountArgs(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
