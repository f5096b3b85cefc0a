/*
 * Abstract subclass of BaseObject that adds no members of its own.
 */
package ndrive;

public abstract class BaseHandler extends BaseObject {
}
