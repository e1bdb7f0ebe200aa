package app.instance;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Makes instances of a class without running any of its constructors, through Gson's allocator.
 */
public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {}

    /**
     * A new instance of {@code cls} with all fields at their default values; throws when the
     * platform cannot allocate it that way, or for interfaces and abstract classes.
     */
    public <T> T b(Class<T> cls) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}
