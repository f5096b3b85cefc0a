package ndrive;

import java.io.IOException;

/** Where an object encoder writes the fields of one object, each under its FieldSpec's name. */
public interface EncoderContext {
    EncoderContext add(FieldSpec field, Object value) throws IOException;

    EncoderContext add(FieldSpec field, boolean value) throws IOException;

    EncoderContext add(FieldSpec field, int value) throws IOException;

    EncoderContext add(FieldSpec field, long value) throws IOException;
}
