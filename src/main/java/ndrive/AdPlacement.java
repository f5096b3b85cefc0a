package ndrive;

/** Ad slots a banner can be set to, by the code a layout gives (NBanner's bannerCode attribute). */
public enum AdPlacement {
    ROADBOOK("roadbook"),
    DETAILS("details");

    public final String code;

    AdPlacement(String code) {
        this.code = code;
    }
}
