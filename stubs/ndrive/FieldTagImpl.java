// Stand-in for the Firebase encoders' runtime instance of the protobuf field annotation.
package ndrive;

import java.lang.annotation.Annotation;

public final class FieldTagImpl implements FieldTag {
    public final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
