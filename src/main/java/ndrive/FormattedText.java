package ndrive;

import java.util.List;

/** A text made from a string resource (the placeholder) and the strings that fill it. */
public abstract class FormattedText {
    public abstract int getPlaceholderId();

    public abstract List getArguments();
}
