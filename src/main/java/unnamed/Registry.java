/*
 * Looks up key-type steps in a map keyed by lists such as ("creator", parameters class) and runs
 * them. These steps create keys, build wrapped AEAD primitives, and serialize or parse keys and
 * parameters. Every operation goes through find, which throws GeneralSecurityException when no
 * step was registered under exactly that list. Lookups use the object's exact class, so a subclass
 * does not match its superclass's entry. This class only reads the map it is given.
 */
package unnamed;

import com.google.crypto.tink.subtle.Random;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;

/** The key types a RegistryBuilder collected: creates keys, makes their ciphers, serializes and parses them. */
@SuppressWarnings("unchecked")
public final class Registry implements KeySerializer {
    public final HashMap<List<Object>, Object> entries;

    public Registry(HashMap<List<Object>, Object> entries) {
        this.entries = entries;
    }

    private Object find(Object... entry) throws GeneralSecurityException {
        // List.of builds a value-equal key, so a lookup matches an entry stored with the same
        // elements in the same order; a null element, such as a missing type URL, makes List.of
        // throw NullPointerException.
        Object found = entries.get(List.of(entry));
        if (found == null) {
            throw new GeneralSecurityException("not registered: " + List.of(entry));
        }
        return found;
    }

    private Object apply(Object input, Object... entry) throws GeneralSecurityException {
        // The unchecked cast relies on a KeyFunction having been stored under every list that
        // apply is given.
        return ((KeyFunction<Object, Object>) find(entry)).apply(input);
    }

    /** A fresh key; a key whose output is prefixed gets a random id. */
    public final CipherKey createKey(CipherParameters parameters) throws GeneralSecurityException {
        // A random id is drawn only when the parameters need a prefix; otherwise the creator
        // receives null.
        Integer id = parameters.requiresPrefix() ? Random.randInt() : null;
        return ((KeyCreator) find("creator", parameters.getClass())).createKey(parameters, id);
    }

    public final AeadPrimitive getPrimitive(CipherKey key) throws GeneralSecurityException {
        // The raw primitive is built for the key's exact class, then wrapped with the key by the
        // wrapper registered from AeadPrimitive to AeadPrimitive.
        Object primitive = apply(key, "constructor", key.getClass(), AeadPrimitive.class);
        return ((AeadWrapper) find("wrapper", AeadPrimitive.class, AeadPrimitive.class)).wrap((AeadPrimitive) primitive, key);
    }

    @Override
    public final SerializedMaterial serializeKey(KeyMaterial key) throws GeneralSecurityException {
        return (SerializedMaterial) apply(key, "key serializer", key.getClass());
    }

    @Override
    public final KeyMaterial parseKeyData(SerializedMaterial serializedKey) throws GeneralSecurityException {
        // Parsers are found by the type URL inside the serialized data, because no object of the
        // key class exists yet to look up by class.
        return (KeyMaterial) apply(serializedKey, "key parser", serializedKey.parameters.typeUrl);
    }

    @Override
    public final SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        return (SerializedParameters) apply(parameters, "parameters serializer", parameters.getClass());
    }

    @Override
    public final KeyParameters parseParameters(SerializedParameters serializedParameters) throws GeneralSecurityException {
        return (KeyParameters) apply(serializedParameters, "parameters parser", serializedParameters.typeUrl);
    }
}
