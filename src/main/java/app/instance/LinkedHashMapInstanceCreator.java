package app.instance;

import java.util.LinkedHashMap;

import app.instance.p_2;

public final class LinkedHashMapInstanceCreator implements p_2<Object> {
    @Override
    public final Object c() {
        // A fresh empty map on each call, keeping insertion order.
        return new LinkedHashMap<>();
    }
}
