package unnamed;

/** What has a lifecycle that observers follow; the observers here read nothing from it. */
public interface LifecycleHost {
}
