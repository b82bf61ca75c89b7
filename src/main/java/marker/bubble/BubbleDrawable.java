/*
 * Layered drawable for a marker bubble. Two resource drawables share this drawable's bounds.
 * Drawing paints the first, recolors it with tintColor, and then paints the second on top. Padding
 * comes from the first layer only, and setting alpha or a color filter throws.
 */
package marker.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import compat.ColorUtil;

public final class BubbleDrawable extends Drawable {
    public final Drawable backgroundDrawable;
    public final Drawable overlayDrawable;
    /**
     * White by default. Callers may change it before drawing to recolor the background layer.
     */
    public int tintColor = Color.WHITE;

    public BubbleDrawable(Context context) {
        // Touches ColorUtil so that its static state is initialized
        Object lock = ColorUtil.lock;
        backgroundDrawable = ColorUtil.DrawableLoader.getDrawable(context, 2131230848);
        overlayDrawable = ColorUtil.DrawableLoader.getDrawable(context, 2131230849);
    }

    @Override
    public void draw(Canvas canvas) {
        backgroundDrawable.draw(canvas);
        // SRC_IN keeps the tint only where the background already drew pixels, weighted by their
        // alpha. The bubble shape is therefore filled with tintColor, and the overlay drawn next
        // stays untinted.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        overlayDrawable.draw(canvas);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        return backgroundDrawable.getPadding(padding);
    }

    @Override
    public void setAlpha(int alpha) {
        // Callers must not set alpha on this drawable; it throws instead of ignoring the value.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Both layers get identical bounds, so the overlay lines up exactly with the tinted
        // background.
        backgroundDrawable.setBounds(left, top, right, bottom);
        overlayDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Tinting is done only through tintColor; a color filter throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(Rect bounds) {
        backgroundDrawable.setBounds(bounds);
        overlayDrawable.setBounds(bounds);
    }
}
