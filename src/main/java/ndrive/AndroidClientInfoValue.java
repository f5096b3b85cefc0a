/*
 * Immutable record of twelve Android client properties. All of them are public final and each may
 * be null. equals, hashCode and toString walk the fields in the same order, sdkVersion first and
 * applicationBuild last, which keeps the three consistent: objects that are equal also hash the
 * same. Comparison and hashing treat a null field as a value of its own that matches only null.
 * The constructor stores its arguments with no checks.
 */
package ndrive;

public final class AndroidClientInfoValue extends AbstractHolder {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Boxed, so it can be null. Integer.valueOf(0) hashes to 0 just as null does, so a null and a
     * zero sdkVersion collide in hashCode while equals still tells them apart.
     */
    public final Integer sdkVersion;

    /**
     * Parameter order differs from field declaration order and matches the order used by equals,
     * hashCode and toString. Eleven of the twelve parameters are Strings, so swapping two of them
     * at a call site still compiles.
     */
    public AndroidClientInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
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
    public final boolean equals(Object obj) {
        // Identity shortcut. After it, each nested test checks one field, and any mismatch drops
        // through to the false at the end of the instanceof block.
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type. A null argument fails
        // here and returns false.
        if (obj instanceof AndroidClientInfoValue) {
            AndroidClientInfoValue other = (AndroidClientInfoValue) obj;
            Integer sdkVersion = this.sdkVersion;
            // Null-safe comparison: a null field matches only a null field; otherwise Integer or
            // String equals decides.
            if (sdkVersion != null ? sdkVersion.equals(other.sdkVersion) : other.sdkVersion == null) {
                String model = this.model;
                if (model != null ? model.equals(other.model) : other.model == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(other.hardware) : other.hardware == null) {
                        String device = this.device;
                        if (device != null ? device.equals(other.device) : other.device == null) {
                            String product = this.product;
                            if (product != null ? product.equals(other.product) : other.product == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(other.osBuild) : other.osBuild == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(other.manufacturer) : other.manufacturer == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(other.fingerprint) : other.fingerprint == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(other.locale) : other.locale == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(other.country) : other.country == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(other.mccMnc) : other.mccMnc == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        String otherApplicationBuild = other.applicationBuild;
                                                        // The last field is compared with explicit branches,
                                                        // and only this branch and its else can yield true.
                                                        if (applicationBuild == null) {
                                                            if (otherApplicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the other object is of this type but some field differs.
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Seed step: the first field's hash is XORed with 1000003 and the result multiplied by
        // 1000003. Each later step XORs in the next field's hash, with null counting as 0, then
        // multiplies again. The products overflow int and wrap around, which does no harm to the
        // hash.
        int hashCode = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hashCode2 = (hashCode ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hashCode3 = (hashCode2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hashCode4 = (hashCode3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hashCode5 = (hashCode4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hashCode6 = (hashCode5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hashCode9 = (hashCode8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hashCode10 = (hashCode9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a further multiply.
        return hashCode11 ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with AndroidClientInfo rather than the class name. StringBuilder.append
        // writes a null field as the word null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The closing brace comes from passing the builder, the last field and the suffix to
        // EnumUtil.appendWithSuffix, whose result is returned as the string.
        return EnumUtil.appendWithSuffix(sb, this.applicationBuild, "}");
    }
}
