/*
 * Declares an interface that is itself a no-argument function returning String.
 */
package app.functions

interface StringFunction : () -> String
