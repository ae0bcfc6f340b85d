/*
 * Mutable holder for the display data of one choice item: text pieces, int styling values, and
 * flags for checkbox, mask, size and visibility. All fields are public and are read or written
 * directly. toString prints every field in declaration order.
 */
package app.choice;

public class ChoiceItemInfo {
    public CharSequence title;
    public CharSequence summary;
    public CharSequence tips;
    public CharSequence value;
    public CharSequence tipValue;
    public int strikeThroughLength = 0;
    /**
     * The int styling fields icon, iconTintColor, color and dividerColor all start at -1, while
     * checkboxStyle below starts at 0.
     */
    public int icon = -1;
    public int iconTintColor = -1;
    public int color = -1;
    public boolean hasCheckBox = false;
    /**
     * Unlike the other flags, checked has no initializer, so it starts false by the Java default.
     */
    public boolean checked;
    public boolean checkboxEnable = true;
    public boolean showMaskView = false;
    public boolean smallStyle = false;
    public boolean visible = true;
    public int dividerColor = -1;
    public int checkboxStyle = 0;

    @Override
    public String toString() {
        // The smallStyle field is printed under the label isSmallStyle.
        return "ChoiceItemInfo{" +
                "title=" + title +
                ", summary=" + summary +
                ", tips=" + tips +
                ", value=" + value +
                ", tipValue=" + tipValue +
                ", strikeThroughLength=" + strikeThroughLength +
                ", icon=" + icon +
                ", iconTintColor=" + iconTintColor +
                ", color=" + color +
                ", hasCheckBox=" + hasCheckBox +
                ", checked=" + checked +
                ", checkboxEnable=" + checkboxEnable +
                ", showMaskView=" + showMaskView +
                ", isSmallStyle=" + smallStyle +
                ", visible=" + visible +
                ", dividerColor=" + dividerColor +
                ", checkboxStyle=" + checkboxStyle +
                '}';
    }
}
