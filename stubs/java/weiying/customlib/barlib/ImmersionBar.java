/*
 * Stand-in for the ImmersionBar library (weiying.customlib.barlib), which no package registry
 * serves: only the members this app calls, doing the window work itself.
 */
package weiying.customlib.barlib;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity activity;
    private boolean fits;
    private boolean full;
    private boolean keyboard;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * true: the content is laid out below the status bar; false: it extends under the bar.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    /**
     * true hides the status bar.
     */
    public ImmersionBar fullScreen(boolean full) {
        this.full = full;
        return this;
    }

    /**
     * true resizes the content when the soft keyboard shows.
     */
    public ImmersionBar keyboardEnable(boolean keyboard) {
        this.keyboard = keyboard;
        return this;
    }

    /**
     * Applies the settings to the activity's window: a transparent status bar the layout reaches
     * under, full screen or not, content fitting the system windows or not, soft input mode.
     */
    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (full) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.getDecorView().setSystemUiVisibility(ui);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
            content.getChildAt(0).requestApplyInsets();
        }
        window.setSoftInputMode(keyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
    }
}
