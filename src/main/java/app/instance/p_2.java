package app.instance;

/**
 * Builds a fresh instance of {@code T} each time {@link #c()} is called (Gson's object
 * constructor).
 */
public interface p_2<T> {
    T c();
}
