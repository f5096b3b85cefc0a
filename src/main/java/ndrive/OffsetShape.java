/*
 * Corner measure that adds a fixed offset to another measure's result and clamps the total at
 * zero. Nested offsets are collapsed at construction, so equality and hashing compare the
 * innermost measure and the summed offset.
 */
package ndrive;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements CornerMeasure {
    public final CornerMeasure inner;
    public final float offset;

    /**
     * Example: new OffsetShape(2, new OffsetShape(3, m)) stores inner m with offset 5.
     */
    public OffsetShape(float offset, CornerMeasure measure) {
        CornerMeasure innerRoundedRectangle = measure;
        float correctedAdditionalOffset = offset;
        // Flatten nested offsets into a single one around the innermost measure
        while (innerRoundedRectangle instanceof OffsetShape) {
            correctedAdditionalOffset += ((OffsetShape) innerRoundedRectangle).offset;
            innerRoundedRectangle = ((OffsetShape) innerRoundedRectangle).inner;
        }
        this.inner = innerRoundedRectangle;
        this.offset = correctedAdditionalOffset;
    }

    @Override
    public final float measure(RectF rectF) {
        // The clamp applies only to the summed total. Example: an inner value of 1 with folded
        // offsets -3 and +5 gives max(0, 3) = 3, because there is no clamp at each level.
        return Math.max(0.0f, this.inner.measure(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetShape)) {
            return false;
        }
        OffsetShape offsetShape = (OffsetShape) obj;
        // Shapes built through different nestings are equal when they flatten to equal inner
        // measures and the same total offset.
        if (!this.inner.equals(offsetShape.inner) || this.offset != offsetShape.offset) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.inner;
        objArr[1] = Float.valueOf(this.offset);
        return Arrays.hashCode(objArr);
    }
}
