package ndrive;

/**
 * What a ReadableStream is besides a Source; no caller asks it for anything of its own.
 */
public interface Resource {
}
