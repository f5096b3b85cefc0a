package ndrive;

/**
 * The padding a card's shadow needs around its content, for a shadow size and corner radius. When
 * corner overlap is prevented, the part of the corner the content would cover is added.
 */
public final class ShadowPadding {
    static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float vertical(float maxShadowSize, float cornerRadius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            return (float) ((maxShadowSize * 1.5f) + ((1 - COS_45) * cornerRadius));
        }
        return maxShadowSize * 1.5f;
    }

    public static float horizontal(float maxShadowSize, float cornerRadius, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            return (float) (maxShadowSize + ((1 - COS_45) * cornerRadius));
        }
        return maxShadowSize;
    }
}
