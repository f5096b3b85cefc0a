/*
 * Names three size specs for one key and variant, crop, fit and fitEx, each built by a SpecFactory
 * in mode 0, 1 or 2; key "k" and variant "v" give "foursquare-crop-k-v". The super call combines
 * key, "original" and variant.
 */
package ndrive;

public final class FoursquareTransform extends DefaultSizeProvider {
    public final String key;
    public final String variant;

    public FoursquareTransform(String key, String variant) {
        super(EnumUtil.combine(key, "original", variant));
        this.key = key;
        this.variant = variant;
    }

    @Override
    public final SizeSpec defaultSpec() {
        return new SizeSpec("foursquare-crop-" + this.key + "-" + this.variant, new SpecFactory(this, 0));
    }

    @Override
    public final SizeSpec fallbackSpec() {
        return new SizeSpec("foursquare-fit-" + this.key + "-" + this.variant, new SpecFactory(this, 1));
    }

    @Override
    public final SizeSpec implicitSpec() {
        return new SizeSpec("foursquare-fitEx-" + this.key + "-" + this.variant, new SpecFactory(this, 2));
    }
}
