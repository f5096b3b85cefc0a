package ndrive;

/** The boot step that failed; TaskRunner.runBootSequence stops at the first one. */
public enum BootError {
    EXTERNAL_STORAGE_UNAVAILABLE,
    COR3_INITIALIZE_ERROR,
    UNABLE_TO_LOAD_BASE_MAPS,
    UNABLE_TO_LOAD_FONTS,
    FATAL_ERROR
}
