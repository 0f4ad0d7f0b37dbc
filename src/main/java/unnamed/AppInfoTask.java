/*
 * A Runnable that asks the plugin for an app's info map and completes the task source with it, so
 * whoever holds the source's task receives that map.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes source with the plugin's info map of app. */
public final class AppInfoTask implements Runnable {
    public final AppInstance app;
    public final TaskCompletionSource source;
    public final CorePlugin plugin;

    public AppInfoTask(AppInstance app, TaskCompletionSource source, CorePlugin plugin) {
        this.app = app;
        this.source = source;
        this.plugin = plugin;
    }

    @Override
    public void run() {
        source.setResult(plugin.appInfo(app));
    }
}
