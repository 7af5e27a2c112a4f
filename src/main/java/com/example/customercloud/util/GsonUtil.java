package com.example.customercloud.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

public class GsonUtil {

    /**
     * Maps with non-primitive keys are written as arrays of key/value pairs. Null fields are
     * written as null instead of being omitted.
     */
    private static final Gson GSON = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .create();

    public static JsonElement convert(String string) {
        return GSON.fromJson(string, JsonElement.class);
    }

    public static String convert(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Gson returns null for null or empty input.
     */
    public static <T> T convert(String string, Type type) {
        return GSON.fromJson(string, type);
    }

    public static <T> T convert(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * 转Json字符串为List集合
     * @param json 待转Json字符串
     * @param clazz 泛型类型
     * @param <T> 泛型定义
     * @return 转换之后的集合
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        // The List<clazz> type is built at runtime so that elements become clazz instead of
        // generic maps.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return GSON.fromJson(json, type);
    }

    public static LinkedHashMap<String, String> toMap(String json) {
        // Parsed with String values into a LinkedHashMap, so keys keep their JSON order. Numbers
        // and booleans come back as their text, and a nested object or array as its JSON text.
        return new GsonBuilder().registerTypeAdapter(String.class, (JsonDeserializer<String>) (value, type, context) ->
                value.isJsonPrimitive() ? value.getAsString() : value.toString()).create()
                .fromJson(json,new TypeToken<LinkedHashMap<String, String>>(){}.getType());
    }

}
