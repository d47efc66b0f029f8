/*
 * A Retrofit converter factory that hands every request and response conversion to a
 * GsonConverterFactory built on a default Gson, so JSON maps to bean fields by their names.
 */
package com.prirozo.net;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 将返回的 JSON 用 Gson 解析成实体类
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonFactory;

    /**
     * Private, so instances come only from create(), each with its own new Gson and delegate.
     */
    private ResponseConverterFactory(Gson gson) {
        gsonFactory = GsonConverterFactory.create(gson);
    }

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Gson delegate returns a converter for any type, so no response type falls through to
        // later factories.
        return gsonFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
