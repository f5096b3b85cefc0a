package ndrive;

/** Base of shared constants told apart by identity only (DefaultInstances). */
public abstract class ConstantBase {
}
