/*
 * Final subclass of BaseViewWrapper that declares no members of its own.
 */
package ndrive;

public final class ViewWrapper extends BaseViewWrapper {
}
