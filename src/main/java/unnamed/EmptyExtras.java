package unnamed;

/** The ExtrasMap without entries. */
public final class EmptyExtras extends ExtrasMap {
    /**
     * Shared by all users; anything put into its map shows in every one.
     */
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
