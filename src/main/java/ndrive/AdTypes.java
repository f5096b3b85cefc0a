package ndrive;

/** The ads graph's ad types: the banner type's provider (its value is told nowhere). */
public final class AdTypes {
    public static final Supplier bannerType = new UntoldProvider("AdTypes.bannerType");

    private AdTypes() {
    }
}
