/*
 * Abstract base that joins BindingBase with the Binding interface and adds no members.
 */
package ndrive;

public abstract class AbstractBinding extends BindingBase implements Binding {
}
