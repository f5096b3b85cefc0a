/*
 * Value object pairing a name with active and visible flags, with equality and hashing based on
 * all three fields.
 */
package ndrive;

import android.text.TextUtils;

public final class TaggedFlags {

  public final String name;
  public final boolean active;
  public final boolean visible;


  public TaggedFlags(String name, boolean active, boolean visible) {
    this.name = name;
    this.active = active;
    this.visible = visible;
  }


  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check, rather than instanceof, keeps equality symmetric, and
    // TextUtils.equals treats two null names as equal.
    if (o == null || o.getClass() != TaggedFlags.class) return false;
    TaggedFlags other = (TaggedFlags) o;
    return TextUtils.equals(this.name, other.name)
        && this.active == other.active
        && this.visible == other.visible;
  }


  @Override public final int hashCode() {
    // Uses the Boolean.hashCode constants 1231 and 1237, and a null name counts as 0, so equal
    // objects always hash equally.
    int hash = 31 + (name == null ? 0 : name.hashCode());
    hash = 31 * hash + (active ? 1231 : 1237);
    return 31 * hash + (visible ? 1231 : 1237);
  }
}
