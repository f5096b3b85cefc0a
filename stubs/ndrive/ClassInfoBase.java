// Stand-in for the outside library's class-description base that ReflectiveClassInfo extends
// (types only: nothing calls into it).
package ndrive;

public class ClassInfoBase {
}
