package ndrive;

/**
 * A notification style: the texts it shows, applied to the platform builder in apply().
 */
public abstract class NotificationStyle {
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    public abstract void apply(NotificationBuilderImpl builder);

    /**
     * The template name under which the style is reported.
     */
    public abstract String getClassName();
}
