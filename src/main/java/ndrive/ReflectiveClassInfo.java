/*
 * Mutable record of method and constructor counts plus fields info.
 */
package ndrive;

public final class ReflectiveClassInfo extends ClassInfoBase {

    public int methodCount;
    public int constructorCount;
    public FieldsInfo fieldsInfo;

}
