package ndrive;

import java.util.List;

/**
 * A signpost as loaded for a card: its text (lines split by newlines), caption, label and elements;
 * the maneuver card's steps (SignpostMapper, ImageStep) fill in its title, subtitle, icon and images.
 */
public final class SignpostData {
    public final String id;
    public final String text;
    public final String caption;
    public final String label;
    public final List<SignpostElement> elements;
    public String title;
    public String subtitle;
    public int iconId;
    public List images;

    public SignpostData(String id, String text, String caption, String label, List<SignpostElement> elements) {
        this.id = id;
        this.text = text;
        this.caption = caption;
        this.label = label;
        this.elements = elements;
    }
}
