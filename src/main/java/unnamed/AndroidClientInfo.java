/*
 * Value object for an Android client: an SDK version and eleven device, build, locale and network
 * strings, any of which may be null. The constructor stores every argument as given, the getters
 * return them, and toString, equals and hashCode all walk the same twelve fields in declaration
 * order. equals accepts any ClientInfo and reads the other side through its getters, so the
 * comparison does not require the other object to be an AndroidClientInfo.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * No argument is checked, so null is allowed for every field; equals and hashCode below are
     * written null-aware for that reason.
     */
    public AndroidClientInfo(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public final String getModel() {
        return model;
    }

    @Override
    public final String getHardware() {
        return hardware;
    }

    @Override
    public final String getDevice() {
        return device;
    }

    @Override
    public final String getProduct() {
        return product;
    }

    @Override
    public final String getOsBuild() {
        return osBuild;
    }

    @Override
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override
    public final String getFingerprint() {
        return fingerprint;
    }

    @Override
    public final String getLocale() {
        return locale;
    }

    @Override
    public final String getCountry() {
        return country;
    }

    @Override
    public final String getMccMnc() {
        return mccMnc;
    }

    @Override
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public final String toString() {
        // Lists all twelve fields, with null ones printed as the text null, for example
        // AndroidClientInfo{sdkVersion=30, model=null, ...}.
        return "AndroidClientInfo{"
                + "sdkVersion="
                + sdkVersion
                + ", model="
                + model
                + ", hardware="
                + hardware
                + ", device="
                + device
                + ", product="
                + product
                + ", osBuild="
                + osBuild
                + ", manufacturer="
                + manufacturer
                + ", fingerprint="
                + fingerprint
                + ", locale="
                + locale
                + ", country="
                + country
                + ", mccMnc="
                + mccMnc
                + ", applicationBuild="
                + applicationBuild
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut skips the twelve field comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and falls through to false; any ClientInfo passes, and
        // its values come from getters rather than fields.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            // Each field pair matches when both sides are null or when this side's equals accepts
            // the other; the && chain stops at the first field that differs, so later getters on
            // the other object are not called.
            return (this.sdkVersion == null
                    ? that.getSdkVersion() == null
                    : this.sdkVersion.equals(that.getSdkVersion()))
                    && (this.model == null
                    ? that.getModel() == null
                    : this.model.equals(that.getModel()))
                    && (this.hardware == null
                    ? that.getHardware() == null
                    : this.hardware.equals(that.getHardware()))
                    && (this.device == null
                    ? that.getDevice() == null
                    : this.device.equals(that.getDevice()))
                    && (this.product == null
                    ? that.getProduct() == null
                    : this.product.equals(that.getProduct()))
                    && (this.osBuild == null
                    ? that.getOsBuild() == null
                    : this.osBuild.equals(that.getOsBuild()))
                    && (this.manufacturer == null
                    ? that.getManufacturer() == null
                    : this.manufacturer.equals(that.getManufacturer()))
                    && (this.fingerprint == null
                    ? that.getFingerprint() == null
                    : this.fingerprint.equals(that.getFingerprint()))
                    && (this.locale == null
                    ? that.getLocale() == null
                    : this.locale.equals(that.getLocale()))
                    && (this.country == null
                    ? that.getCountry() == null
                    : this.country.equals(that.getCountry()))
                    && (this.mccMnc == null
                    ? that.getMccMnc() == null
                    : this.mccMnc.equals(that.getMccMnc()))
                    && (this.applicationBuild == null
                    ? that.getApplicationBuild() == null
                    : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    /**
     * Uses the same twelve fields as equals, in the same order, so two AndroidClientInfo objects
     * that are equal also get the same hash.
     */
    @Override
    public final int hashCode() {
        // Starts from the odd constant 1000003; for each field it XORs in that field's hash, using
        // 0 for null, then multiplies by the constant before the next field. int overflow wraps
        // silently, which is expected here. With every field null, h ends as 1000003 multiplied by
        // itself eleven more times, reduced to 32 bits.
        int h = 1000003;
        h ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= model == null ? 0 : model.hashCode();
        h *= 1000003;
        h ^= hardware == null ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= device == null ? 0 : device.hashCode();
        h *= 1000003;
        h ^= product == null ? 0 : product.hashCode();
        h *= 1000003;
        h ^= osBuild == null ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= locale == null ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= country == null ? 0 : country.hashCode();
        h *= 1000003;
        h ^= mccMnc == null ? 0 : mccMnc.hashCode();
        h *= 1000003;
        // The last field is XORed in without a following multiply, giving eleven multiplications
        // across the twelve fields.
        h ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h;
    }
}
