// Stand-in for the base class of BaseHandler in the library it comes from (not served here); the copy
// uses none of its members.
package ndrive;

public abstract class BaseObject {
}
