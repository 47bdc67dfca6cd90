/*
 * Gson adapter that lets String fields accept loosely typed JSON. Strings and numbers come back as
 * their text and booleans as "true" or "false". Null, names, arrays and objects are consumed and
 * yield null.
 */
package com.yh.base.http;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.STRING) {
            return String.valueOf(in.nextString());
        } else if (peek == JsonToken.NULL) {
            in.nextNull();
        } else if (peek == JsonToken.NUMBER) {
            // nextString on a number returns its literal text, so 1.50 stays "1.50" rather than
            // "1.5".
            return String.valueOf(in.nextString());
        } else if (peek == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        } else if (peek == JsonToken.NAME) {
            in.nextName();
            // Do nothing with name etc. Just skip it.
        } else if (peek == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            // Skips each element through JsonReaderUtils.next, stopping early if the document
            // ends.
            while (in.peek() != JsonToken.END_ARRAY) {
                if (in.peek() == JsonToken.END_DOCUMENT) {
                    break;
                }
                JsonReaderUtils.next(in);
            }
            in.endArray();
        } else if (peek == JsonToken.BEGIN_OBJECT) {
            in.beginObject();
            while (in.peek() != JsonToken.END_OBJECT && in.peek() != JsonToken.END_DOCUMENT) {
                JsonReaderUtils.next(in);
            }
            in.endObject();
        } else if (peek == JsonToken.END_ARRAY) {
            in.endArray();
        } else if (peek == JsonToken.END_OBJECT) {
            in.endObject();
        }
        return null;
    }
}
