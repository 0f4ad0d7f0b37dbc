package unnamed;

/** The by-account queries' element text: each id stands in the selection as a "?" placeholder. */
public final class GroupMembershipByAccount1 implements UnaryFunction {
    public final int kind;

    public GroupMembershipByAccount1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        return "?";
    }
}
