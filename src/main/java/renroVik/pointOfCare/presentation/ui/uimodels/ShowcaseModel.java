/*
 * Mutable holder that pairs a target view with a dismiss-text resource id and a content string,
 * through plain getters and setters with no checks.
 */
package renroVik.pointOfCare.presentation.ui.uimodels;

import android.view.View;

public class ShowcaseModel {

    private View     mTargetView;
    private int      mDismissTextId;
    private String   mContentText;

    public ShowcaseModel(View targetView, int dismissTextId, String contentText) {
        mTargetView = targetView;
        mDismissTextId = dismissTextId;
        mContentText = contentText;
    }

    public View getTargetView() {
        return mTargetView;
    }

    public void setTargetView(View mTargetView) {
        this.mTargetView = mTargetView;
    }

    public int getDismissTextId() {
        return mDismissTextId;
    }

    public void setDismissTextId(int mDismissTextId) {
        this.mDismissTextId = mDismissTextId;
    }

    /**
     * Despite the Id suffix, this returns the content string stored by the constructor or by
     * setContentTextId, not a resource id.
     */
    public String getContentTextId() {
        return mContentText;
    }

    public void setContentTextId(String mContentText) {
        this.mContentText = mContentText;
    }
}
