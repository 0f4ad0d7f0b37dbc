/*
 * Zero-argument callback that passes either the plugin model's details label or null to pluginJob,
 * chosen by notifyType, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NullableStringCallback implements NullaryFunction {
    public final boolean notifyType;
    public final UnaryFunction pluginJob;
    public final PluginModel pluginModel;

    public NullableStringCallback(UnaryFunction pluginJob, boolean notifyType, PluginModel pluginModel) {
        this.pluginJob = pluginJob;
        this.notifyType = notifyType;
        this.pluginModel = pluginModel;
    }

    @Override // unnamed.NullaryFunction
    public final Object invoke() {
        String value;
        // The label is read when invoke runs, not at construction, and details is only touched
        // when notifyType is true.
        if (notifyType) {
            value = pluginModel.details.label;
        } else {
            value = null;
        }
        pluginJob.invoke(value);
        return Unit.INSTANCE;
    }
}
