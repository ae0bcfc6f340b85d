/*
 * Field-position annotation, kept at runtime so reflection can read it.
 */
package app.binary.order.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class Order(val value: Int)
