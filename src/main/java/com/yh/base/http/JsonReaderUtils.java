/*
 * Lets a Gson stream reader skip whatever comes next inside an array or object, whether a property
 * name or a value.
 */
package com.yh.base.http;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Reading helpers for JsonReader.
 */
public class JsonReaderUtils {

    /**
     * Consumes the next element of the array or object being read: a name, or a whole value.
     */
    public static void next(JsonReader in) throws IOException {
        // A name is consumed alone and its value is left for the next call, so skipping one
        // property takes two calls.
        if (in.peek() == JsonToken.NAME) {
            in.nextName();
        } else {
            in.skipValue();
        }
    }
}
