/*
 * Each helper copies its input into a fresh ArrayList or LinkedHashSet and works only on that
 * copy. Several are built on toSet and toMutableList, so the order and starting capacity those fix
 * carry over to the rest, and set results keep first-seen order.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * List and set helpers; each returns a new collection and leaves its arguments unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils2 {
    public CollectionUtils2() {
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(collection);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
        // A capacity of size plus one means the single append never makes the backing array grow.
        ArrayList<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** Without the first occurrence of element. */
    public static <T> List<T> minus(Iterable<? extends T> iterable, T element) {
        ArrayList<T> result = toMutableList(iterable);
        // Inside this generic method element is typed T, so this calls remove(Object): it removes
        // by value even when the elements are Integers, and only the first equal one.
        result.remove(element);
        return result;
    }

    /** Without every element that is in elements. */
    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<?> elements) {
        // Building the set once makes each membership test a hash lookup instead of a scan of
        // elements, and every occurrence of a listed value is dropped, not only the first.
        Set<Object> removed = toSet(elements);
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            if (!removed.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> Set<T> intersect(Iterable<? extends T> iterable, Iterable<?> other) {
        // Order and duplicate removal come from toSet on the first argument; retainAll then keeps
        // only the values also found in other.
        Set<T> result = toSet(iterable);
        result.retainAll(toSet(other));
        return result;
    }

    /** Keeps the iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // A repeated element keeps the place of its first occurrence.
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return toMutableList(iterable);
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> iterable) {
        ArrayList<T> result = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable));
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        ArrayList<T> result = new ArrayList<>();
        for (Iterable<? extends T> iterable : iterables) {
            for (T element : iterable) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        ArrayList<T> result = toMutableList(iterable);
        // Collections.sort is stable, so elements the comparator calls equal keep their original
        // order.
        Collections.sort(result, comparator);
        return result;
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList<T> result = new ArrayList<>();
        Iterator<? extends T> it = iterable.iterator();
        // Stops as soon as count elements are taken, so no more than count items are pulled from
        // the iterator; count 0 gives an empty list.
        while (result.size() < count && it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList<T> result = new ArrayList<>();
        int index = 0;
        for (T element : iterable) {
            // Skips the first count elements: for [a, b, c] and count 2, indexes 0 and 1 fail the
            // test and only c is added.
            if (index++ >= count) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Windows of size elements, each starting step elements after the one before; with
     * partialWindows the shorter windows at the end are kept. Each window is its own ArrayList.
     */
    public static <T> List<List<T>> chunked(Iterable<? extends T> iterable, int size, int step, boolean partialWindows) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        }
        // Copied to a list once so that windows can be cut by index with subList.
        List<T> list = toList(iterable);
        ArrayList<List<T>> result = new ArrayList<>();
        // For [1, 2, 3, 4, 5] with size 2 and step 2 the windows are [1, 2] and [3, 4]; at start 4
        // only one element remains, so [5] is added only with partialWindows.
        for (int start = 0; start < list.size(); start += step) {
            int end = Math.min(start + size, list.size());
            // Once a window is short every later one is shorter still, so stopping here drops them
            // all.
            if (end - start < size && !partialWindows) {
                break;
            }
            // Copying the subList keeps each window independent of list and of the other windows.
            result.add(new ArrayList<>(list.subList(start, end)));
        }
        return result;
    }

    public static boolean contains(Iterable<?> iterable, Object element) {
        for (Object item : iterable) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * Joins the elements' strings with separator between prefix and postfix (null: none). A
     * transform, when given, turns each element into its text first.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Invoker transform, int defaultsMask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        int count = 0;
        for (Object element : iterable) {
            // The separator goes before every element but the first, so none trails the last.
            if (count++ > 0) {
                builder.append(separator);
            }
            // String.valueOf turns a null element or a null transform result into the text null.
            builder.append(transform != null ? String.valueOf(transform.invoke(element)) : String.valueOf(element));
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }
}
