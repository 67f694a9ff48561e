/*
 * A checkbox whose toggle goes through a listener, which is told when the user tries to check or
 * uncheck it.
 */
package renroVik.pointOfCare.presentation.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckBox extends AppCompatCheckBox {

    private CustomCheckedChangeListener mListener;

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCheckBox(Context context) {
        super(context);
    }

    public void addListener(CustomCheckedChangeListener list) {
        this.mListener = list;
    }

    /**
     * With no listener, toggling does nothing. A checked box stays checked and only calls
     * onConfirmCheckDisable, so unchecking must come from setChecked. An unchecked box calls
     * onConfirmCheckEnable before it becomes checked.
     */
    @Override
    public void toggle() {
        if(mListener == null){return;}
        if(isChecked()){
            mListener.onConfirmCheckDisable();
        }
        else {
            mListener.onConfirmCheckEnable();
            super.toggle();
        }

    }


}
