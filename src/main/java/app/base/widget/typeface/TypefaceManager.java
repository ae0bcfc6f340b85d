package app.base.widget.typeface;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives text views the typeface named by their android:fontFamily: a font file under the app's
 * assets/fonts, loaded once and shared. Views without one keep the default typeface.
 */
public class TypefaceManager {
    public static final TypefaceManager INSTANCE = new TypefaceManager();

    public final Map<String, Typeface> typefaces = new HashMap<>();

    public static TypefaceManager getInstance() {
        return INSTANCE;
    }

    public void applyTypeface(TextView view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.fontFamily});
        String name = a.getString(0);
        a.recycle();
        if (name == null || !name.contains(".")) {
            return;
        }
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(name);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/" + name);
                typefaces.put(name, typeface);
            }
            view.setTypeface(typeface);
        }
    }
}
