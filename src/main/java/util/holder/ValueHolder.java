/*
 * Holds one mutable int, readable and writable through the accessors or the public field.
 */
package util.holder;

public class ValueHolder {

    public int value;

    public ValueHolder(int val) {
        this.value = val;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int val) {
        this.value = val;
    }
}
