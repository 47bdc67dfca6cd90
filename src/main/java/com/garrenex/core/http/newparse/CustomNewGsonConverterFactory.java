/*
 * Retrofit factory that pairs the newer response converter with the same JSON request writer used
 * by CustomGsonConverterFactory. Both stacks therefore encode request bodies the same way and
 * differ only in how they read answers.
 */
package com.garrenex.core.http.newparse;

import com.garrenex.core.http.parse.CustomGsonConverterFactory;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory of the newer HTTP stack: JSON bodies out, answers read by
 * {@link CustomNewGsonResponseBodyConverter} (ret or code checked, medals posted).
 */
public class CustomNewGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static CustomNewGsonConverterFactory create(Gson gson) {
        return new CustomNewGsonConverterFactory(gson);
    }

    private CustomNewGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns a converter for every type. Retrofit uses the first factory that returns one, so any
     * factory added after this one is never asked.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CustomNewGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Uses the shared jsonBody writer, so a change to request encoding there affects both
        // stacks.
        return CustomGsonConverterFactory.jsonBody(gson, type);
    }
}
