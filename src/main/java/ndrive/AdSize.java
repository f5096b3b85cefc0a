package ndrive;

/** Banner size a layout asks for (NBanner's bannerSize attribute: "smart" or "list"). */
public enum AdSize {
    SMART,
    LIST
}
