package unnamed;

/** The set of serializers that PluginHandler.provide hands out. */
public final class SerializerSet {
}
