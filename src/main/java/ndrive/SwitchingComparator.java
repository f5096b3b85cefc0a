/*
 * A Comparator whose rule is picked by kind. The cases cover map entries, counters, pager views,
 * network addresses, flagged and prioritized entries, byte arrays, boxes and boxed longs. Each
 * case casts both arguments to its own type, so each instance may only compare the type its kind
 * expects; any other type throws ClassCastException.
 */
package ndrive;

import android.view.View;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Map;

public final class SwitchingComparator implements Comparator {
    public final int kind;

    public SwitchingComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object lhsObj, Object rhsObj) {
        int result;
        switch (this.kind) {
            case 0:
                Map.Entry lhsEntry = (Map.Entry) lhsObj;
                Map.Entry rhsEntry = (Map.Entry) rhsObj;
                String rhsKey = (String) rhsEntry.getKey();
                // Subtracting the lhs length from the rhs length sorts longer keys first. For
                // example, an lhs key of length 1 against an rhs key of length 3 gives 2, so the
                // lhs sorts after.
                int keyLengthDiff = rhsKey.length() - ((String) lhsEntry.getKey()).length();
                return keyLengthDiff;
            case 1:
                ValueHolder vh1 = (ValueHolder) lhsObj;
                ValueHolder vh2 = (ValueHolder) rhsObj;
                return vh1.count - vh2.count;
            case 2:
                View lhs2 = (View) lhsObj;
                View rhs2 = (View) rhsObj;
                PagerLayoutParams lhsParams = (PagerLayoutParams) lhs2.getLayoutParams();
                PagerLayoutParams rhsParams = (PagerLayoutParams) rhs2.getLayoutParams();
                // Decor views sort after non-decor views. Views of the same kind sort by ascending
                // position.
                if (lhsParams.isDecor != rhsParams.isDecor) {
                    if (lhsParams.isDecor) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                } else {
                    result = lhsParams.position - rhsParams.position;
                }
                return result;
            case 3:
                InetAddress lhsAddress = (InetAddress) lhsObj;
                InetAddress rhsAddress = (InetAddress) rhsObj;
                // The rhs test is passed first, reversing the argument order given to
                // nullSafeCompare. Case 4 does the same for Inet4Address.
                return BranchUtils.nullSafeCompare(rhsAddress instanceof Inet6Address, lhsAddress instanceof Inet6Address);
            case 4:
                InetAddress lhsAddress4 = (InetAddress) lhsObj;
                InetAddress rhsAddress4 = (InetAddress) rhsObj;
                return BranchUtils.nullSafeCompare(rhsAddress4 instanceof Inet4Address, lhsAddress4 instanceof Inet4Address);
            case 5:
                FlaggedEntry lhsFlagged = (FlaggedEntry) lhsObj;
                FlaggedEntry rhsFlagged = (FlaggedEntry) rhsObj;
                // Unlike cases 3 and 4, this case passes the flags in lhs, rhs order.
                return BranchUtils.nullSafeCompare(lhsFlagged.flagged, rhsFlagged.flagged);
            case 6:
                byte[] bArr1 = (byte[]) lhsObj;
                byte[] bArr2 = (byte[]) rhsObj;
                int length1 = bArr1.length;
                // Shorter arrays sort first. Contents are not compared, so arrays of equal length
                // compare as equal.
                int lengthDiff = length1 - bArr2.length;
                return lengthDiff;
            case 7:
                PriorityEntry lhs3 = (PriorityEntry) lhsObj;
                PriorityEntry rhs3 = (PriorityEntry) rhsObj;
                int diff = lhs3.priority - rhs3.priority;
                // A tie on priority falls back to sequence, compared without subtraction. For
                // example, priorities 2 and 2 with sequences 7 and 9 give -1.
                if (diff == 0) {
                    long lhsSequence = lhs3.sequence;
                    long rhsSequence = rhs3.sequence;
                    diff = lhsSequence < rhsSequence ? -1 : lhsSequence == rhsSequence ? 0 : 1;
                }
                return diff;
            case 8:
                BoxRect lhs4 = (BoxRect) lhsObj;
                BoxRect rhs4 = (BoxRect) rhsObj;
                float lhsTop = lhs4.top;
                float rhsTop = rhs4.top;
                // Boxes are ordered top to bottom, then left to right. Only boxes with the same
                // top-left corner reach the area test.
                if (lhsTop < rhsTop) {
                    result = -1;
                } else if (lhsTop > rhsTop) {
                    result = 1;
                } else {
                    float lhsLeft = lhs4.left;
                    float rhsLeft = rhs4.left;
                    if (lhsLeft < rhsLeft) {
                        result = -1;
                    } else if (lhsLeft > rhsLeft) {
                        result = 1;
                    } else {
                        // Larger boxes come first
                        float lhsArea = (lhs4.bottom - lhsTop) * (lhs4.right - lhsLeft);
                        float rhsArea = (rhs4.bottom - rhsTop) * (rhs4.right - rhsLeft);
                        // For example, a 20 by 10 box (area 200) against a 10 by 10 box (area 100)
                        // gives -1.
                        if (lhsArea > rhsArea) {
                            result = -1;
                        } else if (lhsArea < rhsArea) {
                            result = 1;
                        } else {
                            result = 0;
                        }
                    }
                }
                return result;
            default:
                Long l1 = (Long) lhsObj;
                Long l2 = (Long) rhsObj;
                // Any other kind orders boxed Longs in ascending order.
                return Long.compare(l1.longValue(), l2.longValue());
        }
    }
}
