/*
 * Declares an interface that is itself a two-String function returning Unit.
 */
package app.functions

interface StringPairFunction : (String, String) -> Unit
