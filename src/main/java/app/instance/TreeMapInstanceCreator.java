package app.instance;

import java.util.TreeMap;

import app.instance.p_2;

public final class TreeMapInstanceCreator implements p_2<Object> {
    @Override
    public final Object c() {
        // A fresh empty map on each call; keys are kept in natural order, so they must be mutually
        // comparable.
        return new TreeMap<>();
    }
}
