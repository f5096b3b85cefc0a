package ndrive;

import java.security.MessageDigest;

public final class ObjectKey implements L30 {
  public final Object object;

  public ObjectKey(Object object) {
    YZ1.r(object, "Argument must not be null");
    this.object = object;
  }

  /**
   * Keys that compare equal should give the same toString text, because the digest covers that
   * text while equals compares the objects.
   */
  @Override
  public void a(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(L30.a_3));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        + "object=" + object
        + '}';
  }
}
