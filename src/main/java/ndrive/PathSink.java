package ndrive;

import android.view.MotionEvent;

public interface PathSink {
    void addArc(float x, float y, float value);

    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void relativeMoveTo(float x, float y);

    void horizontalTo(float value);

    void addEvent(MotionEvent event);

    void verticalTo(float value);

    void relativeLineTo(float x, float y);

    void smoothCurveTo(float x, float y);

    void relativeSmoothTo(float x, float y);

    void conicTo(float x, float y, float value);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2);

    void relativeMoveBy(float x, float y);
}
