package unnamed;

/** The one injector that Flutter's plugins share. */
public final class InjectorHolder {

    private static final InjectorHolder INSTANCE = new InjectorHolder();

    public static InjectorHolder instance() {
        return INSTANCE;
    }
}
