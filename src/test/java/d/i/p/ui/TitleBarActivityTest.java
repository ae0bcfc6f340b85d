package d.i.p.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarActivityTest {
    public static class Screen extends TitleBarActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
            setStyle(TitleStyle.BACK_AND_TITLE, 0xFF00897B, "Swim", false);
        }
    }

    @Test
    public void stylesTheBarAndPlacesTheContent() {
        Screen s = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("Swim", s.centerTopText.getText().toString());
        assertEquals(View.VISIBLE, s.leftImage.getVisibility());
        assertEquals(View.INVISIBLE, s.rightText.getVisibility());
        assertEquals(0xFF00897B, ((ColorDrawable) s.titleBarBg.getBackground()).getColor());
        assertEquals(1, s.customContent.getChildCount());
        int top = ((FrameLayout.LayoutParams) s.customContent.getLayoutParams()).topMargin;
        assertEquals(s.getTitleHeight(), top);
        assertTrue(top > 0);

        s.setStyle(TitleBarActivity.TitleStyle.CANCEL_AND_SAVE, 0, "Edit", true);
        assertEquals("Cancel", s.leftText.getText().toString());
        assertEquals("Save", s.rightText.getText().toString());
        assertEquals(View.GONE, s.leftImage.getVisibility());

        s.setStyle(TitleBarActivity.TitleStyle.NONE, 0, "x", false);
        assertEquals(View.GONE, s.titleBar.getVisibility());
        assertEquals(0, ((FrameLayout.LayoutParams) s.customContent.getLayoutParams()).topMargin);

        s.leftImage.performClick();
        assertTrue(s.isFinishing());
    }
}
