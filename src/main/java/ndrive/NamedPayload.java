/*
 * Pairs a name with a byte-array payload; both are fixed at construction.
 */
package ndrive;

public final class NamedPayload {
   public final String name;
   public final byte[] payload;

   public NamedPayload(String name, byte[] payload) {
      this.name = name;
      this.payload = payload;
   }
}
