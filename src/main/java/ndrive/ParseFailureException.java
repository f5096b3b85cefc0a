/*
 * A checked exception type with no message, cause or fields of its own.
 */
package ndrive;

public final class ParseFailureException extends Exception {}
