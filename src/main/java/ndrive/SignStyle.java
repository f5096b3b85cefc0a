package ndrive;

/**
 * How a signpost is drawn: its country and shield resource, ARGB colours, and classification
 * (1 motorway, 2 local).
 */
public final class SignStyle {
    public final int countryCode;
    public final int resourceId;
    public final int backgroundColor;
    public final int textColor;
    public final int borderColor;
    public final int classification;

    public SignStyle(int countryCode, int resourceId, int backgroundColor, int textColor, int borderColor, int classification) {
        this.countryCode = countryCode;
        this.resourceId = resourceId;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.classification = classification;
    }
}
