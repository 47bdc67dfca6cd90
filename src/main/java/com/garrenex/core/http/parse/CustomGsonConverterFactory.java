/*
 * Retrofit converter factory. Every request body is written as UTF-8 JSON through a Gson
 * TypeAdapter, and every response body goes to CustomGsonResponseBodyConverter. The Gson given to
 * create sets naming and adapters for both directions.
 */
package com.garrenex.core.http.parse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends bodies as JSON and reads answers through {@link CustomGsonResponseBodyConverter}, which
 * turns a failing "ret" into a MyHttpException.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    /**
     * Uses a Gson with default settings.
     */
    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CustomGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return jsonBody(gson, type);
    }

    /**
     * Writes a request body as JSON with the given Gson.
     */
    public static <T> Converter<T, RequestBody> jsonBody(final Gson gson, Type type) {
        // The adapter is looked up once, when Retrofit builds the converter, not on every call.
        // The cast is unchecked because Retrofit supplies the type only as a Type.
        @SuppressWarnings("unchecked")
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type));
        return new Converter<T, RequestBody>() {
            @Override
            public RequestBody convert(T value) throws IOException {
                Buffer buffer = new Buffer();
                // newJsonWriter applies this Gson's settings, such as null serialization, while
                // writing UTF-8 text into an okio Buffer.
                JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
                adapter.write(writer, value);
                // Closing flushes the stream writer into the buffer; reading before the close
                // could miss buffered characters.
                writer.close();
                // Declared as application/json with charset UTF-8, matching the bytes written
                // above.
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
