/*
 * Lazy iterator that splits a string at characters matched by the splitter's CharPredicate,
 * working out each piece in hasNext and handing it over in next. state works as a small machine: 2
 * means nothing computed, 4 computing, 1 a value waiting in nextValue, and 3 finished. next resets
 * state to 2 after taking the value. offset is where the next search starts, or -1 once the input
 * is used up. limit counts how many more pieces may be cut before the rest is returned whole.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {
    // 1 = value ready, 2 = not computed, 3 = done, 4 = computing
    public int state;


    public final SeparatorSplitter splitter;


    public int offset;


    public String nextValue;


    public final CharSequence input;


    public final boolean omitEmpty;


    public int limit;

    public SplitIterator(SeparatorSplitter separatorSplitter, SplitOptions options, String input) {
        super();
        this.splitter = separatorSplitter;
        this.state    = 2;
        this.offset   = 0;

        Object trimmer = options.trimmer;
        this.omitEmpty = options.omitEmpty;
        this.limit     = Integer.MAX_VALUE;
        this.input     = input;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }

        this.state = 2;
        String val = this.nextValue;
        this.nextValue = null;
        return val;
    }



    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        // Calling hasNext again while a piece is being computed throws IllegalStateException.
        if(state == 4) {
            throw new IllegalStateException();
        }
        // index 0 (state 1) means a value is already waiting, and index 2 (state 3) means the
        // input is exhausted.
        int index = state - 1;
        String nextItem = null;
        if(state == 0) {
            throw null;
        }
        if(index == 0) {
            return true;
        }
        if(index == 2) {
            return false;
        }

        this.state = 4;
        int start = this.offset;
        while(true) {
            int end = this.offset;
            if(end == -1) {
                this.state = 3;
                break;
            }

            CharSequence input = this.input;
            int length = input.length();
            if(end >= 0 && end <= length) {
                // Scans from offset until the predicate matches. Reaching the end sets end to -1,
                // meaning no separator was found.
                while(true) {
                    if(end >= length) {
                        end = -1;
                        break;
                    }

                    char ch = input.charAt(end);
                    if(((CharPredicate)this.splitter.separator).matches(ch)) {
                        break;
                    }

                    ++end;
                }

                int separatorEnd;

                // With no separator, the piece runs to the end of input and offset becomes -1 so
                // the next call finishes. Otherwise the search resumes just after the separator.
                // For example, "a,b" split at ',' gives "a" with offset 2, then "b" with offset
                // -1, then false.
                if(end == -1) {
                    end = input.length();
                    this.offset = -1;
                    separatorEnd = -1;
                } else {
                    separatorEnd = end + 1;
                    this.offset = separatorEnd;
                }

                if(separatorEnd == start) {
                    if((this.offset = separatorEnd + 1) > input.length()) {
                        this.offset = -1;
                    }
                    continue;
                }

                if(start < end) {
                    input.charAt(start);
                }

                if(start < end) {
                    input.charAt(end - 1);
                }

                // With omitEmpty, an empty piece between adjacent separators is skipped and the
                // search goes on from the new offset. For example, "a,,b" gives "a" then "b",
                // while without omitEmpty it gives "a", "", "b".
                if(this.omitEmpty && start == end) {
                    start = this.offset;
                    continue;
                }

                int limit = this.limit;
                // Each returned piece lowers limit by one. At 1, the piece is stretched to the end
                // of input and offset is set to -1, so no more pieces follow.
                if(limit == 1) {
                    end = input.length();
                    this.offset = -1;
                    if(end > start) {
                        input.charAt(end - 1);
                    }
                } else {
                    this.limit = limit - 1;
                }

                nextItem = input.subSequence(start, end).toString();
                break;
            }

            // This is reached only when offset lies outside 0..length, and the exception text
            // names the bad index and the size.
            String message;
            if(end >= 0) {
                if(length < 0) {
                    String sizeMessage = StringConcat.concat(length, "negative size: ");
                    throw new IllegalArgumentException(sizeMessage);
                }
                message = ThemeUtils.lenientFormat(
                    "%s (%s) must not be greater than size (%s)", "index", end, length);
            } else {
                message = ThemeUtils.lenientFormat("%s (%s) must not be negative", "index", end);
            }
            throw new IndexOutOfBoundsException(message);
        }

        // When finished, nextValue is null and false is returned. Otherwise the piece is kept for
        // next and state becomes 1.
        this.nextValue = nextItem;
        if(this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }
}
