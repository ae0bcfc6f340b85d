/*
 * Orders a Layout's declared fields by their @Order value. sortedFields pairs each field with
 * orderOf's value in an OrderedField, sorts the list with OrderComparator, then returns only the
 * fields. Unannotated fields count as 0, so they come before positive orders.
 */
package app.binary.order

import app.binary.order.annotation.Order
import com.normezo.bluetooth.profile.channel.module.binary.BinaryDecoder
import com.normezo.bluetooth.profile.channel.module.binary.Layout
import java.lang.reflect.Field

object FieldOrder {

    class OrderComparator : Comparator<BinaryDecoder.OrderedField> {
        override fun compare(o1: BinaryDecoder.OrderedField?, o2: BinaryDecoder.OrderedField?): Int {
            return compareValues(o1?.order, o2?.order)
        }
    }

    fun sortedFields(layout:Layout):Array<Field>{
        val encodeFields = ArrayList<BinaryDecoder.OrderedField>()
        // javaClass is the runtime class, and declaredFields leaves out inherited fields.
        for (f in layout.javaClass.declaredFields) {
            val order = orderOf(f)
            encodeFields.add(BinaryDecoder.OrderedField(f, order))
        }
        if (encodeFields.size > 1) {
            // sortWith is stable, so fields with equal orders keep the order declaredFields
            // returned.
            encodeFields.sortWith(OrderComparator())
        }
        return encodeFields.map { it.field }.toTypedArray()
    }

    // Value of the first @Order annotation on the field, or 0 when it has none
    fun orderOf(f: Field): Int {
        return f.declaredAnnotations.filterIsInstance<Order>().map {
            it.value
        }.firstOrNull() ?: 0
    }
}
