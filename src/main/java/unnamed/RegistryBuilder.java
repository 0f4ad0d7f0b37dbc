/*
 * Accumulates steps in a map whose keys are lists made of a step name followed by the classes or
 * type URL the step applies to; Registry looks them up with the same lists. Registering again
 * under the same list replaces the earlier step. build copies the map, so steps added afterwards
 * do not reach a Registry that was already built.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/** Collects each key type's steps, under its key or parameters class or its type URL, until build(). */
public final class RegistryBuilder {
    public final HashMap<List<Object>, Object> entries = new HashMap<>();

    public final void addPrimitiveWrapper(Class<?> input, Class<?> output, AeadWrapper wrapper) {
        // Wrappers are keyed by input and output class, matching the lookup in
        // Registry.getPrimitive, which passes AeadPrimitive for both.
        entries.put(List.of("wrapper", input, output), wrapper);
    }

    public final void addKeyCreator(Class<?> parametersClass, KeyCreator creator) {
        entries.put(List.of("creator", parametersClass), creator);
    }

    public final void addPrimitiveConstructor(Class<?> keyClass, Class<?> primitiveClass, KeyFunction<KeyMaterial, ?> constructor) {
        entries.put(List.of("constructor", keyClass, primitiveClass), constructor);
    }

    public final void addKeySerializer(Class<?> keyClass, KeyFunction<KeyMaterial, ?> serializer) {
        entries.put(List.of("key serializer", keyClass), serializer);
    }

    public final void addParametersSerializer(Class<?> parametersClass, KeyFunction<KeyParameters, ?> serializer) {
        entries.put(List.of("parameters serializer", parametersClass), serializer);
    }

    /**
     * Parsers are keyed by type URL rather than by class, so two parsers for the same URL cannot
     * both be kept.
     */
    public final void addKeyParser(String typeUrl, KeyFunction<SerializedMaterial, ?> parser) {
        entries.put(List.of("key parser", typeUrl), parser);
    }

    public final void addParametersParser(String typeUrl, KeyFunction<SerializedParameters, ?> parser) {
        entries.put(List.of("parameters parser", typeUrl), parser);
    }

    public final Registry build() {
        // The copy is shallow: the builder and the Registry share the step objects themselves.
        return new Registry(new HashMap<>(entries));
    }
}
