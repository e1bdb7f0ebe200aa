/*
 * Captures a Java type, either from an anonymous subclass's type argument or from a given Type,
 * and puts it into canonical form through GsonTypes. The raw class and the hash are computed once
 * at construction. equals compares the canonical types through GsonTypes.equals, and hashCode
 * returns the cached hash, so the two constructors agree on equality.
 */
package type.token;

import app.instance.GsonTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Holds a generic type {@code T} together with its raw class.
 */
public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    /**
     * Cached at construction; this is safe because type is final and never changes.
     */
    public final int typeHash;

    // Takes T from the subclass's generic superclass, which has to be TypeToken<T> itself.
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // For new TypeToken<List<String>>() {}, the superclass is TypeToken<List<String>>, so
            // type becomes List<String> and rawType becomes List. A deeper subclass has a
            // different raw type here and falls through to the error below.
            if (parameterized.getRawType() == TypeToken.class) {
                this.type = GsonTypes.canonicalize(parameterized.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) GsonTypes.getRawType(this.type);
                this.typeHash = this.type.hashCode();
                return;
            }
        } else if (superclass == TypeToken.class) {
            throw new IllegalStateException(
                    "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                            + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }

        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeToken(Type type) {
        // A null type is rejected with a NullPointerException before any canonicalizing.
        Objects.requireNonNull(type);
        this.type = GsonTypes.canonicalize(type);
        this.rawType = (Class<? super T>) GsonTypes.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    /**
     * Returns the represented type in {@link GsonTypes#canonicalize canonical form}.
     */
    public final Type getType() {
        return type;
    }

    @Override public final int hashCode() {
        return this.typeHash;
    }

    @Override public final boolean equals(Object o) {
        // Only the types are compared, so tokens of different subclasses holding the same type are
        // equal.
        return o instanceof TypeToken<?>
                && GsonTypes.equals(type, ((TypeToken<?>) o).type);
    }

    @Override public final String toString() {
        return GsonTypes.typeToString(type);
    }
}
