package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends ConverterFactory {
    public final JsonMapper jsonMapper;

    public JsonConverterFactory(JsonMapper jsonMapper) {
        this.jsonMapper = jsonMapper;
    }

    public static JsonConverterFactory create() {
        return new JsonConverterFactory(new JsonMapper());
    }

    @Override
    public final Converter2 responseBodyConverter(Type type) {
        JsonMapper jsonMapper = this.jsonMapper;
        return new JsonResponseConverter(jsonMapper, jsonMapper.getAdapter(new TypeDescriptor(type)));
    }

    @Override
    public final Converter2 requestBodyConverter(Type type, Annotation[] annotationArr, RestClient restClient) {
        JsonMapper jsonMapper = this.jsonMapper;
        return new FragmentConfig(jsonMapper, 7, jsonMapper.getAdapter(new TypeDescriptor(type)));
    }
}
