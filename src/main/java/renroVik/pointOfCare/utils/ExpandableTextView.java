/*
 * Shows long text cut to a preview ending in a coloured bold "see more" marker, and toggles
 * between preview and full text on each tap. setText stores the full text, builds the preview once
 * and displays whichever the trim flag selects; a tap only flips the flag and redisplays, reusing
 * the stored texts.
 */
package renroVik.pointOfCare.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that can be expanded/collapsed without moving the View below it
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_TRIM_LENGTH = 1000;
    private static final String ELLIPSIS = " ...see more";

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    /**
     * Starts true, so new text first appears as the preview.
     */
    private boolean trim = true;
    private SpannableStringBuilder sb;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOnClickListener(v -> {
            trim = !trim;
            setText();
        });

        // Built once and appended to every preview; both spans cover the whole marker.
        sb = new SpannableStringBuilder( ELLIPSIS);
        //Set color for expand button
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(21,129,190));
        //Set bold for expand button
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        // Span to set text color
        sb.setSpan(fcs, 0 , sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Span to make text bold
        sb.setSpan(bss, 0 , sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null text keeps the previous texts and buffer type but still redisplays them.
        if (text != null) {

            originalText = text;
            // originalText must be assigned first, because getTrimmedText copies from it rather
            // than from its argument.
            trimmedText = getTrimmedText(text);
            bufferType = type;
        }
        setText();
    }

    private CharSequence getTrimmedText(CharSequence text) {
        // The copy ends at DEFAULT_TRIM_LENGTH + 1 exclusive, so a 1500-character text becomes its
        // first 1001 characters plus the marker; text of 1000 characters or fewer looks the same
        // in both states.
        if (originalText != null && text.length() > DEFAULT_TRIM_LENGTH) {
            return new SpannableStringBuilder(originalText, 0, DEFAULT_TRIM_LENGTH + 1).append(sb);
        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }
}
