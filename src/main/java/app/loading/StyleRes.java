/*
 * Holds the style resource id used as the loading dialog's theme.
 */
package app.loading;

public final class StyleRes {
    public static final int LoadingDialog = 2131755217;
}
