/*
 * Mutable settings for one alert dialog. AlertDialogFragment.Builder fills it, and every fragment
 * built from that builder holds the same instance. The fragment reads cancelable and
 * dismissListener, clears the button listeners on destroy, and passes the object to DialogView.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import java.io.Serializable;

public class DialogParams implements Serializable{
    public String title;
    public boolean dismissOnTouchOutside;
    public View customView;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public String neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public View.OnClickListener contentClickListener;
    public String tag;

    public boolean cancelOnBack;
    public String message;

    public AlertDialogFragment.ChoiceParams choiceParams;
    public DialogInterface.OnClickListener itemClickListener;

    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

    public String checkBoxText;
    public boolean checkBoxChecked;
    public boolean showCheckBox;
    public CompoundButton.OnCheckedChangeListener checkBoxListener;
    /**
     * Defaults to false, and AlertDialogFragment applies it whenever params is set, so a builder
     * dialog is not cancelable unless setCancelable(true) is called.
     */
    public boolean cancelable;

    public DialogInterface.OnDismissListener dismissListener;
}
