package app.instance;

import app.instance.p_2;
import app.instance.v_2;

public final class ReflectiveInstanceCreator implements p_2<Object> {
    public final Class type;

    public ReflectiveInstanceCreator(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object c() {
        Class cls = this.type;
        // Any exception is rethrown unchecked, naming the type and keeping the cause.
        try {
            return v_2.a.b(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
