/*
 * Final subclass of AbstractCache that adds no members or behavior of its own.
 */
package ndrive;

public final class DefaultHolder extends AbstractCache {}
