/*
 * Declares an interface that is itself a no-argument function returning Unit.
 */
package app.functions

interface ObjectFunction : () -> Unit
