/*
 * A generated message with six string fields and two long timestamps. Each field has a presence
 * bit in bitField0: title 0x1, subtitle 0x2, description 0x4, createdAt 0x8, url 0x10, imageUrl
 * 0x20, thumbnailUrl 0x40 and updatedAt 0x80. The static setters set the bit and store the value.
 * The static clearers drop the bit and restore the default instance's value. dynamicMethod serves
 * the runtime's requests for instances, builders, layout and parser.
 */
package ndrive;

public final class ProductInfo extends GeneratedMessage {
    /**
     * Presence bits, one per field. For example, with title, subtitle and url set, the value is
     * 0x13.
     */
    private int bitField0;
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";
    private String url_ = "";
    private String imageUrl_ = "";
    private String thumbnailUrl_ = "";
    private long createdAt_;
    private long updatedAt_;

    public final String getTitle() {
        return title_;
    }
    /**
     * The clear mask -2 is the complement of 0x1, so only the title bit drops; the same holds for
     * -3, -5, -17, -33 and -65 in the other clearers.
     */
    public static void clearTitle(ProductInfo info) {
        info.bitField0 &= -2;
        // The default instance's title is the empty-string initializer, so a cleared field reads
        // "".
        info.title_ = getDefaultInstance().title_;
    }
    public static void setTitle(ProductInfo info,
            String value) {
        // info.getClass() throws NullPointerException for a null message before any state changes.
        info.getClass();
        info.bitField0 |= 0x00000001;
        info.title_ = value;
    }

    public final String getSubtitle() {
        return subtitle_;
    }
    public static void clearSubtitle(ProductInfo info) {
        info.bitField0 &= -3;
        info.subtitle_ = getDefaultInstance().subtitle_;
    }
    public static void setSubtitle(ProductInfo info,
            String value) {
        info.getClass();
        info.bitField0 |= 0x00000002;
        info.subtitle_ = value;
    }

    public final String getDescription() {
        return description_;
    }
    public static void clearDescription(ProductInfo info) {
        info.bitField0 &= -5;
        info.description_ = getDefaultInstance().description_;
    }
    public static void setDescription(ProductInfo info,
            String value) {
        info.getClass();
        info.bitField0 |= 0x00000004;
        info.description_ = value;
    }

    public final String getUrl() {
        return url_;
    }
    public static void clearUrl(ProductInfo info) {
        // Starting from 0x13, ANDing with -17 leaves 0x03: title and subtitle stay set, url is
        // cleared.
        info.bitField0 &= -17;
        info.url_ = getDefaultInstance().url_;
    }
    public static void setUrl(ProductInfo info,
            String value) {
        info.getClass();
        info.bitField0 |= 0x00000010;
        info.url_ = value;
    }

    public final String getImageUrl() {
        return imageUrl_;
    }
    public static void clearImageUrl(ProductInfo info) {
        info.bitField0 &= -33;
        info.imageUrl_ = getDefaultInstance().imageUrl_;
    }
    public static void setImageUrl(ProductInfo info,
            String value) {
        info.getClass();
        info.bitField0 |= 0x00000020;
        info.imageUrl_ = value;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl_;
    }
    public static void clearThumbnailUrl(ProductInfo info) {
        info.bitField0 &= -65;
        info.thumbnailUrl_ = getDefaultInstance().thumbnailUrl_;
    }
    public static void setThumbnailUrl(ProductInfo info,
            String value) {
        info.getClass();
        info.bitField0 |= 0x00000040;
        info.thumbnailUrl_ = value;
    }

    public final long getCreatedAt() {
        return createdAt_;
    }
    /**
     * Timestamp setters take primitives, so there is no null check; createdAt uses bit 0x8, which
     * sits between description and url.
     */
    public static void setCreatedAt(ProductInfo info, long value) {
        info.bitField0 |= 0x00000008;
        info.createdAt_ = value;
    }

    public final long getUpdatedAt() {
        return updatedAt_;
    }
    public static void setUpdatedAt(ProductInfo info, long value) {
        info.bitField0 |= 0x00000080;
        info.updatedAt_ = value;
    }

    /**
     * Returns the single shared instance that the static block creates and registers.
     */
    public static ProductInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;

    public static ProductInfoBuilder newBuilder() {
        // createBuilder's result is cast to ProductInfoBuilder, matching the builder that request
        // case 2 constructs.
        return (ProductInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    @Override
    public final Object dynamicMethod(
            int methodToInvoke) {
        // The request number is 1-based and is mapped through ProductInfoInvokeMap.ordinals. A
        // number of 0 throws ArrayIndexOutOfBoundsException, and an ordinal outside 1–7 reaches
        // the UnsupportedOperationException.
        switch (ProductInfoInvokeMap.ordinals[methodToInvoke - 1]) {
            case 1: {
                return new ProductInfo();
            }
            case 2: {
                return new ProductInfoBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                String info = "";
                return new MessageLayout(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // lazily created, shared parser
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile field is read without the lock, then read
                // again under the class lock, so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (ProductInfo.class) {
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
                // Returned boxed as a Byte.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ProductInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProductInfo();
        // Registration happens once, when the class initializes, so the default instance is known
        // before any builder or parser request.
        registerDefaultInstance(ProductInfo.class, DEFAULT_INSTANCE);
    }
}
