package ndrive;

/**
 * The four modes EnumIndexMap maps to case labels 1 to 4, in ordinal order; nothing else names
 * them.
 */
public enum IndexedMode {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
