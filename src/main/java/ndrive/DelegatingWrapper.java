/*
 * Base for elements that wrap one inner element, fixed at construction.
 */
package ndrive;

public abstract class DelegatingWrapper extends Element {
   public final Element inner;

   public DelegatingWrapper(Element inner) {
      this.inner = inner;
   }
}
