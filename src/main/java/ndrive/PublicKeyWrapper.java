/*
 * Presents a KeyParameters, an algorithm number plus key bytes, as a java.security.PublicKey. Two
 * wrappers are equal when the algorithm and the key bytes both match, and hashCode mixes the same
 * two parts so equal keys hash alike. getEncoded returns the X.509 SubjectPublicKeyInfo form, or
 * null on IOException.
 */
package ndrive;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements PublicKey {
   public transient KeyParameters keyInfo;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof PublicKeyWrapper) {
            PublicKeyWrapper wrapper = (PublicKeyWrapper)other;
            if (this.keyInfo.algorithm == wrapper.keyInfo.algorithm && Arrays.equals(ByteUtils.copyOf(this.keyInfo.keyData), ByteUtils.copyOf(wrapper.keyInfo.keyData))) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final String getAlgorithm() {
      return ContinuationIntrinsics.algorithmName(this.keyInfo.algorithm);
   }

   @Override
   public final byte[] getEncoded() {
      try {
         return AppServices2.toSubjectPublicKeyInfo(this.keyInfo).getEncoded();
      } catch (IOException e) {
         return null;
      }
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }

   @Override
   public final int hashCode() {
      // Example: key bytes hashing to 10 with algorithm 2 give 10 * 37 + 2 = 372.
      return ByteUtils.arrayHashCode(ByteUtils.copyOf(this.keyInfo.keyData)) * 37 + this.keyInfo.algorithm;
   }
}
