/*
 * An enum with no constants, used only to hold a shared constant.
 */
package ndrive;

public enum SharedConstants {
    ;

    public static final ConstantValue defaultValue = new ConstantValue(1);
}
