/*
 * Mutable record of layout progress: available space, current position, item and layout
 * directions, and start and end lines. Its toString prints those six fields; the three one-letter
 * flags are left out of it.
 */
package ndrive;

public final class LayoutState {
    public boolean a;
    public int mAvailable;
    public int mCurrentPosition;
    public int mItemDirection;
    public int mLayoutDirection;
    public int mStartLine;
    public int mEndLine;
    public boolean h;
    public boolean i;

    @Override
    public final String toString() {
        // The builder, the final field and the closing brace are passed together to
        // FormatUtil.concat rather than all appended here.
        return FormatUtil.concat(new StringBuilder("LayoutState{mAvailable=").append(mAvailable)
                .append(", mCurrentPosition=").append(mCurrentPosition)
                .append(", mItemDirection=").append(mItemDirection)
                .append(", mLayoutDirection=").append(mLayoutDirection)
                .append(", mStartLine=").append(mStartLine)
                .append(", mEndLine="), mEndLine, '}');
    }
}
