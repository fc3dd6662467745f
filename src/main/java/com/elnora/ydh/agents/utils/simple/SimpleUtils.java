/*
 * Null-safe Integer comparison, used by the push checks, and a Gson-backed parse that falls back
 * to an empty instance.
 */
package com.elnora.ydh.agents.utils.simple;

import com.google.gson.Gson;

/**
 * Small helpers for comparing values and parsing JSON.
 */
public class SimpleUtils {

    private static final Gson GSON = new Gson();

    /**
     * True only for a non-null value equal to expected.
     */
    public static boolean isEqual(Integer value, int expected) {
        // The null check comes first because unboxing a null Integer would throw.
        return value != null && value == expected;
    }

    /**
     * A null or empty JSON gives a new empty instance, never null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T result = StringUtil.isEmpty(json) ? null : GSON.fromJson(json, clazz);
        // Gson may also give null, as for the literal null; the fallback needs a no-argument
        // constructor, otherwise it throws IllegalArgumentException.
        if (result != null) {
            return result;
        }
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
