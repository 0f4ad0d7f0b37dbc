/*
 * Describes a client device and app build as abstract getters, all but one returning text;
 * subclasses supply the values.
 */
package unnamed;

/** Device and build details of a client. */
public abstract class ClientInfo {

    /**
     * The only boxed return type here, so unlike a primitive it can be null and callers must allow
     * for that.
     */
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();
}
