package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an androidx activity, so that fragments and dialog fragments work.
 */
public class BaseActivity extends AppCompatActivity {
}
