/*
 * Tints an ImageView's drawable one colour, keeping its alpha via SRC_IN.
 */
package app.cache;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

public class ImageTinter {

    public static void tintImage(ImageView imageView, int color) {
        // mutate keeps the tint from spreading to other views sharing this drawable's state.
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable().mutate());
        DrawableCompat.setTint(drawable, color);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(drawable);
    }

}
