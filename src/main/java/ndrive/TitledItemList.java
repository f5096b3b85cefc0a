/*
 * A generated message holding a title string and a list of items. The static block creates and
 * registers the shared default instance. dynamicMethod answers the runtime's requests for a new
 * instance, a builder, the layout (which names TitledItem.class), the default instance and a
 * lazily created parser.
 */
package ndrive;

public final class TitledItemList extends GeneratedMessage {
    private int bitField0;
    private String title_ = "";
    /**
     * The list starts as the shared empty list, not a fresh one per instance.
     */
    private ProtoList items_ = ProtoLists.EMPTY;

    public final String getTitle() {
        return title_;
    }

    /**
     * Returns the stored list itself.
     */
    public final ProtoList getItemsList() {
        return items_;
    }

    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(
            int methodToInvoke) {
        // Requests are 1-based and mapped through TitledItemListInvokeMap.ordinals. A number of 0
        // throws ArrayIndexOutOfBoundsException, and an unknown ordinal falls through to the
        // exception below.
        switch (TitledItemListInvokeMap.ordinals[methodToInvoke - 1]) {
            case 1: {
                return new TitledItemList();
            }
            case 2: {
                // The builder is the generic ProtoBuilder seeded with the default instance, not a
                // type-specific builder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        TitledItem.class,
                };
                String info = "";
                return new MessageLayout(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // lazily created, shared parser
                MessageParser parser = PARSER;
                // The volatile field plus a second read under the class lock means concurrent
                // first requests share a single parser.
                if (parser == null) {
                    synchronized (TitledItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        // Every ordinal not handled above ends here.
        throw new UnsupportedOperationException();
    }

    private static final TitledItemList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TitledItemList();
        // Registration runs once, when the class initializes.
        registerDefaultInstance(TitledItemList.class, DEFAULT_INSTANCE);
    }
}
