/*
 * Defines five animation curves, each holding its label wrapped once in a Cor3Value.
 */
package ndrive;

public enum AnimationCurve {
    NONE("None"),
    ORBIT("Orbit"),
    LINEAR("Linear"),
    QUADRATIC_EASE_OUT("QuadraticEaseOut"),
    QUADRATIC_EASE_IN("QuadraticEaseIn");

    public final Cor3Value labelName;

    AnimationCurve(String str) {
        this.labelName = new Cor3Value(str);
    }
}
