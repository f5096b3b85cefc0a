/*
 * Contract for a labelled payload that exposes its value both as an object and as raw bytes.
 */
package ndrive;

public interface Payload2 {
  String getLabel();
  Object getValue();
  byte[] getBytes();
}
