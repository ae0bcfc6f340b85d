/*
 * A ValueHolder whose constructor stores the given int through the parent class.
 */
package util.holder;

public class BooleanValueHolder extends ValueHolder {


    public BooleanValueHolder(int val) {
        super(val);
    }

    public void setBooleanValue(boolean val) {
    }
}
