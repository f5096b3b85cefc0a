package ndrive;

/**
 * What the app module builds for ServiceFactory4 kind 0; no caller reads a member of it.
 */
public final class DefaultService {
}
