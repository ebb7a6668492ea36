package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose child with a horizontal
 * layout_gravity is the drawer, hidden while closed and shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;
    private Drawable shadow;
    private int shadowGravity;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private int gravityOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : absolute(gravity);
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) == absolute(gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Sets the shadow drawn beside the open drawer. */
    public void setDrawerShadow(int shadowResId, int gravity) {
        shadow = getResources().getDrawable(shadowResId);
        shadowGravity = gravity;
        invalidate();
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer at the given edge. */
    public void openDrawer(int gravity) {
        // A missing drawer is ignored here, while the support library throws
        // IllegalArgumentException; the drawer also shows at once, with onDrawerOpened called
        // before return, where the library animates it and reports after the slide settles.
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    /** Closes the drawer at the given edge. */
    public void closeDrawer(int gravity) {
        // Likewise, having no drawer at that edge does nothing here instead of throwing as the
        // support library does.
        closeDrawer(findDrawer(gravity));
    }

    /** Closes the given drawer view. */
    public void closeDrawer(View drawer) {
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /** Whether the drawer at the given edge is open. */
    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View drawer = shadow == null ? null : findDrawer(shadowGravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            shadow.setBounds(drawer.getRight(), 0,
                    drawer.getRight() + shadow.getIntrinsicWidth(), getHeight());
            shadow.draw(canvas);
        }
    }
}
