// Stand-in for the fragment library's special-effects operation (shrunk name).
package androidx.fragment.app;

public class u {
}
