/*
 * Mutable bundle of period and window ids, window index, duration, placeholder flag and an ad
 * group table, compared field by field and queried for ad durations.
 */
package ndrive;

public final class TimelineState {

  public Object periodId;
  public Object windowId;
  public long durationUs;
  public boolean isPlaceholder;
  public int windowIndex;
  public AdGroupTable adGroups;

  static {
    Integer.toString(0, Character.MAX_RADIX);
    Integer.toString(1, Character.MAX_RADIX);
    Integer.toString(2, Character.MAX_RADIX);
    Integer.toString(3, Character.MAX_RADIX);
    Integer.toString(4, Character.MAX_RADIX);
  }

  public TimelineState() {
    // adGroups starts as NONE, so hashCode and the lookups below have a table to call into unless
    // null is assigned later.
    adGroups = AdGroupTable.NONE;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, so only another TimelineState compares equal.
    if (obj == null || !TimelineState.class.equals(obj.getClass())) {
      return false;
    }
    TimelineState other = (TimelineState) obj;
    return StringUtils2.areEqual(periodId, other.periodId)
            && StringUtils2.areEqual(windowId, other.windowId)
            && windowIndex == other.windowIndex
            && durationUs == other.durationUs
            && isPlaceholder == other.isPlaceholder
            && StringUtils2.areEqual(adGroups, other.adGroups)
        ;
  }

  @Override
  public final int hashCode() {
    int result = 7;
    result = 31 * result + (periodId == null ? 0 : periodId.hashCode());
    result = 31 * result + (windowId == null ? 0 : windowId.hashCode());
    result = 31 * result + windowIndex;
    // The long duration is folded into an int by XOR of its high and low 32 bits.
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * 31 * result + (isPlaceholder ? 1 : 0);

    result = 31 * result + adGroups.hashCode();
    return result;
  }

  /** Returns the duration of an ad in a group, or -9223372036854775807 if the group has no count. */
  public final long getSampleTime(int adGroupIndex, int adIndexInAdGroup) {
    final AdGroup adGroup = adGroups.getGroup(adGroupIndex);
    // For a counted group, adIndexInAdGroup must be a valid index into durationsUs, or an
    // ArrayIndexOutOfBoundsException is thrown.
    return adGroup.count != -1
        ? adGroup.durationsUs[adIndexInAdGroup]
        : -9223372036854775807L;
  }

  public final void checkTrack(int adGroupIndex) {
    // getClass is called only to force a dereference, so a null group throws NullPointerException.
    adGroups.getGroup(adGroupIndex).getClass();
  }

}
