/*
 * Finds the earliest match of any of a set of candidates in a CharSequence, at or after a start
 * index. It returns a Pair2 of the match position and its length, or null when nothing matches.
 * Mode 0 searches for any char of a char array, so a hit always has length 1. Other modes search
 * for any string of a list, optionally ignoring case. The string search picks the leftmost
 * position and, at that position, the first candidate in list order that matches.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FindAnyFunction extends Lambda implements Function2 {
    // 0 searches for any of a char array, otherwise for any of a list of strings.
    public final int mode;
    public final boolean ignoreCase;
    public final Object candidates;

    public FindAnyFunction(Object obj, boolean z, int i) {
        super(2);
        this.mode = i;
        this.candidates = obj;
        this.ignoreCase = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Number) obj2).intValue();
                // TextSearch.indexOfAny gives a negative index when no char is found, and that
                // maps to a null result.
                int index = TextSearch.indexOfAny(sequence, (char[]) this.candidates, startIndex, this.ignoreCase);
                Pair2 match;
                if (index < 0) {
                    match = null;
                } else {
                    Integer position = index;
                    Integer length = 1;
                    match = new Pair2(position, length);
                }
                return match;
            }
            default: {
                CharSequence sequence = (CharSequence) obj;
                int startIndex = ((Number) obj2).intValue();
                // The casts require the candidates object to be a List of Strings here.
                Collection strings = (Collection) (List) this.candidates;
                Pair2 result = null;
                boolean ignoreCase = this.ignoreCase;
                Pair2 match;
                search: {
                    // A single candidate matched case-sensitively goes straight to
                    // TextSearch.indexOf. Every other case, including an empty list, takes the
                    // position-by-position scan below.
                    if (!ignoreCase && strings.size() == 1) {
                        Iterable iterable = (Iterable) strings;
                        Object single;
                        if (iterable instanceof List) {
                            List list = (List) iterable;
                            int size = list.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            single = list.get(0);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                throw new IllegalArgumentException("Collection has more than one element.");
                            }
                        }
                        // The matched string is kept in the pair so its length can be taken at the
                        // end.
                        String str = (String) single;
                        int index = TextSearch.indexOf(sequence, str, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            match = new Pair2(position, str);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start index is clamped to 0 before the range is built, so the
                        // scan never reads before the start of the sequence.
                        IntStepRange range = new IntBoundedRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                        // String input uses String.regionMatches directly; any other CharSequence
                        // goes through TextSearch.regionMatchesAt with the same arguments.
                        boolean isString = sequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            // An empty range leaves no position to try, so the result is null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object candidate;
                                    String head;
                                    String text;
                                    int length;
                                    // Tries each candidate at the current position and stops at
                                    // the first whose whole length matches there. A candidate that
                                    // runs past the end does not match, since regionMatches
                                    // returns false for an out-of-range region. An empty candidate
                                    // matches at once, with length 0.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        head = (String) candidate;
                                        text = (String) sequence;
                                        length = head.length();
                                    } while (!ignoreCase ? !head.regionMatches(0, text, startIndex, length)
                                            : !head.regionMatches(ignoreCase, 0, text, startIndex, length));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer position = startIndex;
                                        // For example, scanning "abc" from 0 with candidates ["b",
                                        // "bc"]: position 0 fails both, and position 1 matches "b"
                                        // first. The result is (1, 1) even though "bc" also
                                        // matches there.
                                        match = new Pair2(position, found);
                                        break search;
                                    }
                                    // Stops after the range's last position has been tried;
                                    // otherwise moves one step on.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            // The same scan as above for sequences that are not Strings, using
                            // TextSearch.regionMatchesAt for each comparison together with the
                            // ignoreCase flag.
                            while (true) {
                                Iterator iterator = ((Iterable) strings).iterator();
                                Object candidate;
                                String head;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    head = (String) candidate;
                                } while (!TextSearch.regionMatchesAt(head, 0, sequence, startIndex, head.length(), ignoreCase));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer position = startIndex;
                                    match = new Pair2(position, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Replaces the matched string with its length, giving the same (position, length)
                // shape as mode 0.
                if (match != null) {
                    Integer length = ((String) match.second).length();
                    result = new Pair2(match.first, length);
                }
                return result;
            }
        }
    }
}
