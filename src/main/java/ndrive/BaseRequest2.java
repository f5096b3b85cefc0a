/*
 * Final RequestBase subtype whose constructor just forwards its two ints and the FlagValue to the
 * parent.
 */
package ndrive;

public final class BaseRequest2 extends RequestBase {
   public BaseRequest2(int first, int second, FlagValue value) {
      super(first, second, value);
   }
}
