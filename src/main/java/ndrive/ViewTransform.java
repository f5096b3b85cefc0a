/*
 * Mutable holder for an index and two scale factors, starting at -1 and zero.
 */
package ndrive;

public final class ViewTransform {
  public int index;
  public float scaleX;
  public float scaleY;

  public ViewTransform() {
    this.index = -1;
    this.scaleX = 0;
    this.scaleY = 0;
  }
}
