/*
 * Gives Gson a fresh, empty LinkedHashMap on each construct call, keeping insertion order.
 */
package app.instance;

import java.util.LinkedHashMap;

import com.google.gson.internal.ObjectConstructor;

public final class LinkedHashMapInstanceCreator implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new LinkedHashMap<>();
    }
}
