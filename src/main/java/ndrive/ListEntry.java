package ndrive;

/**
 * An entry of a list: text, a numbered item, or a structural entry (blank, separator, spacer,
 * header, footer, placeholder) that carries no label. ThemeUtils.labelOf gives each its label.
 */
public abstract class ListEntry {
}
