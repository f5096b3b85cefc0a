package ndrive;

/** Why a location source could not run. */
public enum ErrorType {
    MissingPermission
}
