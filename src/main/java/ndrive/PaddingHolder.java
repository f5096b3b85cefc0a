/*
 * Four boxed Integer paddings, each null until it is assigned.
 */
package ndrive;

public final class PaddingHolder {
    public Integer padBottom;
    public Integer padLeft;
    public Integer padRight;
    public Integer padTop;
}
