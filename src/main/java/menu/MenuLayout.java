package menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose last child is a menu panel drawn over the content before it.
 */
public class MenuLayout extends FrameLayout {
    private boolean menuOpen;

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the menu panel opened to fraction (1.0 is fully open), or hides it when closed. */
    public void setMenuState(boolean open, float fraction) {
        menuOpen = open;
        View menu = getChildAt(getChildCount() - 1);
        menu.setVisibility(open ? VISIBLE : GONE);
        menu.setTranslationX((fraction - 1f) * menu.getWidth());
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }
}
