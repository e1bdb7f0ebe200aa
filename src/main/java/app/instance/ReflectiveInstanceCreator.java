/*
 * Builds instances of the stored class through Gson's UnsafeAllocator, which creates objects
 * without running any constructor, so fields keep default values until they are filled.
 */
package app.instance;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class ReflectiveInstanceCreator implements ObjectConstructor<Object> {
    public final Class type;

    public ReflectiveInstanceCreator(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object construct() {
        Class cls = this.type;
        try {
            // Any failure is rethrown as a RuntimeException that names the class and keeps the
            // cause.
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
