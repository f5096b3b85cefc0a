package ndrive;

/**
 * The class AbstractBinding extends; it holds nothing of its own.
 */
public abstract class BindingBase {
}
