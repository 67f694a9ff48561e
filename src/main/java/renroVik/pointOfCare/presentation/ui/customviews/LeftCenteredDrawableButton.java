package renroVik.pointOfCare.presentation.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that paints its left drawable itself, beside the text, so the drawable and text sit
 * together near the centre instead of the drawable at the left edge.
 */
public class LeftCenteredDrawableButton extends AppCompatButton {

    private Drawable mLeftDrawable;
    /**
     * Left padding as it was before the drawable width was added; stays 0 until a non-null left
     * drawable is set.
     */
    private int mInitialTextViewLeftPadding;
    public LeftCenteredDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftCenteredDrawableButton(Context context) {
        super(context);
    }

    public LeftCenteredDrawableButton(Context context, AttributeSet attrs,
                                      int style) {
        super(context, attrs, style);
    }


    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
                                                        Drawable top, Drawable right, Drawable bottom) {

        // The drawable is not handed to the superclass, so only onDraw paints it; a null left
        // keeps the earlier drawable and padding. Top, right and bottom are not used.
        if (left != null) {
            // calculate size of an image
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
            //save left drawable
            mLeftDrawable = left;

            // prevent further increase of left padding by multiple of drawable width.
            if (mInitialTextViewLeftPadding <= 0) {
                mInitialTextViewLeftPadding = this.getPaddingLeft();
            }
            // set left padding
            this.setPadding(mLeftDrawable.getIntrinsicWidth() + mInitialTextViewLeftPadding, this.getPaddingTop(),
                    this.getPaddingRight(), this.getPaddingBottom());
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mLeftDrawable != null) {
            canvas.save();
            // set position of the drawable to make in centered with appropriate padding set by setCompoundDrawables
            // this need to determine actual width of a text
            int textWidth = (int) (this.getPaint().measureText(getText().toString()));
            // Example: width 200, text 80, drawable 24, initial padding 16 gives x =
            // (200-80-24-16)/2 = 40. Height 48 gives y = (48-24)/2 = 12, but never above the top
            // padding. Integer division drops half pixels.
            canvas.translate((this.getWidth() - textWidth - mLeftDrawable.getIntrinsicWidth() - mInitialTextViewLeftPadding) / 2, Math.max((this.getHeight() - mLeftDrawable.getIntrinsicHeight()) / 2, this.getPaddingTop()));
            mLeftDrawable.draw(canvas);
            canvas.restore();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Make sure to have enough height to fit drawable properly
        int height = Math.max(getMeasuredHeight(), getPaddingTop() + (mLeftDrawable != null ? mLeftDrawable.getIntrinsicHeight() : 0) + getPaddingBottom());
        // Example: measured 30, paddings 8 and 8, drawable 24 gives 8+24+8 = 40, so the height
        // becomes 40.
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
