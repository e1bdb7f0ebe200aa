/*
 * Gives Gson a fresh, empty TreeMap on each construct call, so keys stay sorted.
 */
package app.instance;

import java.util.TreeMap;

import com.google.gson.internal.ObjectConstructor;

public final class TreeMapInstanceCreator implements ObjectConstructor<Object> {
    @Override
    public final Object construct() {
        return new TreeMap<>();
    }
}
