/*
 * Abstract base type that declares no fields, methods or behavior.
 */
package ndrive;

public abstract class ApiBase
{
}
