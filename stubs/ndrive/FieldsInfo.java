// Stand-in for the outside library's field description that ReflectiveClassInfo holds (types only).
package ndrive;

public final class FieldsInfo {
}
