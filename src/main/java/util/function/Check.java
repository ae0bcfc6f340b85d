/*
 * Boolean condition evaluated on demand, taking no arguments.
 */
package util.function;

@FunctionalInterface
public interface Check {
    boolean check();
}
