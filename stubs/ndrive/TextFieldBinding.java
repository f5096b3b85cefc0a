// Stand-in for an outside UI library's text-field binding: its dropdown delegate.
package ndrive;

public class TextFieldBinding {
    public Object delegate;
}
