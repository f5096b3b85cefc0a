package ndrive;

/**
 * Kind 0: keeps the places whose name, reduced as the looked-up name was (accents, signs and extra
 * spaces dropped), equals that name, case aside.
 */
public final class NameMatcher implements Predicate {
    public final String name;
    public final int kind;

    public NameMatcher(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        String found = ((SearchResult2) value).getName();
        if (found == null) {
            return false;
        }
        String reduced = PathUtils.normalize(found).replaceAll("[^\\p{L}\\p{Z}\\p{N}]", "").trim().replaceAll("\\s+", " ");
        return reduced.equalsIgnoreCase(name);
    }
}
