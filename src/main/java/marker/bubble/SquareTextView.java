/*
 * Text view that always measures as a square whose side is the larger measured dimension. It then
 * shifts its drawing by half the added space so the text stays centred.
 */
package marker.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A squared text view.
 */
public final class SquareTextView extends AppCompatTextView {
    public int offsetY = 0;
    public int offsetX = 0;

    /**
     * Create a new squared text view for this context.
     *
     * @param context the context for this squared text view.
     */
    public SquareTextView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        // Integer division rounds down, so an odd offset such as 7 shifts by 3.
        canvas.translate(this.offsetX / 2, this.offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: width 40 and height 30 give a 40 by 40 square with offsetY 10, so draw shifts
        // down by 5. Equal sides take the else branch with both offsets zero.
        int newMeasure = Math.max(width, height);
        if (width > height) {
            this.offsetY = width - height;
            this.offsetX = 0;
        } else {
            this.offsetY = 0;
            this.offsetX = height - width;
        }
        setMeasuredDimension(newMeasure, newMeasure);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
