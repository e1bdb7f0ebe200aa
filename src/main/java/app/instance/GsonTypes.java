package app.instance;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Type helpers over Gson's public TypeToken, which canonicalizes every type it wraps.
 */
public final class GsonTypes {
    private GsonTypes() {}

    /** An equal type made of Gson's own serializable Type classes. */
    public static Type canonicalize(Type type) {
        return TypeToken.get(type).getType();
    }

    /** The class behind a type: the raw class of a generic type, the bound of a wildcard. */
    public static Class<?> getRawType(Type type) {
        return TypeToken.get(type).getRawType();
    }

    /** Whether two types are structurally the same. */
    public static boolean equals(Type a, Type b) {
        return TypeToken.get(a).equals(TypeToken.get(b));
    }

    /** The type as written in source, e.g. java.util.List<java.lang.String>. */
    public static String typeToString(Type type) {
        return TypeToken.get(type).toString();
    }
}
