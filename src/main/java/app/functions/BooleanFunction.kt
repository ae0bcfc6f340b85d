/*
 * Declares an interface that is itself a no-argument function returning Boolean.
 */
package app.functions

interface BooleanFunction : () -> Boolean
