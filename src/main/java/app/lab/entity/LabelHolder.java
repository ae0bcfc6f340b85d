/*
 * Mutable holder for one label string, null until setLabel is called.
 */
package app.lab.entity;

public class LabelHolder {

    public String label;

    public LabelHolder() {

    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
