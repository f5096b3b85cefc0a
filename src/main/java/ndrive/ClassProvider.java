/*
 * A provider that also reports, through getTargetClass, the class it is for.
 */
package ndrive;

public interface ClassProvider extends BaseProvider {
    Class getTargetClass();
}
