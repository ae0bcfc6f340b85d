package d.i.n.a.t.function;

/**
 * Single-value callback, usable as a lambda target.
 */
@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T v);
}
