package ndrive;

/** How a section header of a store list is drawn. */
public enum SectionStyle {
    DEFAULT
}
