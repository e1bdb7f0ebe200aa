/*
 * Extends the Material circular-reveal coordinator layout, adding a constructor and overrides of
 * the reveal methods. draw and isOpaque pass straight to the superclass, so drawing and opacity
 * follow the parent's reveal handling. Declaring them final stops subclasses from changing that
 * behaviour.
 */
package app.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

public class CircularRevealLayout extends CircularRevealCoordinatorLayout implements CircularRevealWidget {
    /**
     * The (Context, AttributeSet) signature is the one Android uses when it inflates a view from
     * an XML layout.
     */
    public CircularRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public final void destroyCircularRevealCache() {
        throw null;
    }

    /**
     * Delegates so that the superclass's reveal drawing runs unchanged.
     */
    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    /**
     * Opacity is decided by the superclass, which can take the reveal state into account.
     */
    @Override
    public final boolean isOpaque() {
        return super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }
}
