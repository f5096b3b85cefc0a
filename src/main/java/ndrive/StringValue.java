/*
 * Wraps a string as a script value whose text is fixed at construction. The number and condition
 * views are worked out from that text on each call, and iteration yields one character at a time.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A script string: as a number the text parsed (an empty text is 0, other unparsable text NaN),
 * as a condition true unless empty; iterating gives each character as a string.
 */
public class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        // Null becomes the empty text, so every method can use value without a null check.
        this.value = value == null ? "" : value;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptScope scope, ArrayList args) {
        // toString is the only method a string answers, and any other name throws.
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(name + " is not a function");
    }

    @Override
    public Double asDouble() {
        // Surrounding whitespace is dropped first, so " 12 " gives 12.0, "   " gives 0.0 and
        // "12px" gives NaN.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public Boolean asBoolean() {
        // Unlike asDouble, this does not trim, so " " is true even though it reads as the number
        // 0.
        return !value.isEmpty();
    }

    @Override
    public Iterator getIterator() {
        return new Iterator() {
            // Position of the next character: "ab" yields "a" and then "b", after which hasNext is
            // false.
            int index;

            @Override
            public boolean hasNext() {
                return index < value.length();
            }

            @Override
            public Object next() {
                if (index >= value.length()) {
                    throw new NoSuchElementException();
                }
                return new StringValue(String.valueOf(value.charAt(index++)));
            }
        };
    }

    @Override
    public ScriptValue copyValue() {
        // Returning the same object is enough, because the text is final and never changed.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
