// Stand-in for the base class of TextHolder in the library it comes from (not served here): holds the
// text it is built with.
package ndrive;

public abstract class BaseTextHolder {
    public final String text;

    protected BaseTextHolder(String text) {
        this.text = text;
    }
}
