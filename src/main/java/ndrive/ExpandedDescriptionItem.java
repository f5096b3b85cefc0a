package ndrive;

/**
 * The full description text of the car expanded-description screen.
 */
public final class ExpandedDescriptionItem {
    public final CharSequence description;

    public ExpandedDescriptionItem(CharSequence description) {
        this.description = description;
    }
}
