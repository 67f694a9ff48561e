// Stand-in for uk.co.deanwild:materialshowcaseview's MaterialShowcaseSequence (not served by any
// registry). Shows its MaterialShowcaseView items one after another: the next item appears when
// the current one is dismissed. Only the members the app calls.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence implements IShowcaseListener {

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity mActivity;
    private final List<MaterialShowcaseView> mItems = new ArrayList<>();
    private String mSequenceId;
    private ShowcaseConfig mConfig;
    private OnSequenceItemShownListener mOnItemShownListener;
    private OnSequenceItemDismissedListener mOnItemDismissedListener;
    private int mCurrentPosition = -1;

    public MaterialShowcaseSequence(Activity activity) {
        mActivity = activity;
    }

    /**
     * A sequence with an id runs to its end only once.
     */
    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this(activity);
        mSequenceId = sequenceId;
    }

    /**
     * The config's delay applies to the items added after it is set.
     */
    public void setConfig(ShowcaseConfig config) {
        mConfig = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (mConfig != null) {
            sequenceItem.setDelay((int) mConfig.getDelay());
        }
        mItems.add(sequenceItem);
        return this;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        mOnItemShownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        mOnItemDismissedListener = listener;
    }

    public void start() {
        if (mSequenceId != null && MaterialShowcaseView.hasFired(mActivity, mSequenceId)) {
            return;
        }
        mCurrentPosition = -1;
        showNextItem();
    }

    /**
     * Takes the current item off the screen and stops the sequence; its listeners are not told.
     */
    public void dismiss() {
        if (mCurrentPosition >= 0 && mCurrentPosition < mItems.size()) {
            MaterialShowcaseView current = mItems.get(mCurrentPosition);
            current.removeShowcaseListener(this);
            current.hide();
        }
        mCurrentPosition = mItems.size();
    }

    private void showNextItem() {
        mCurrentPosition++;
        if (mCurrentPosition < mItems.size()) {
            MaterialShowcaseView item = mItems.get(mCurrentPosition);
            item.addShowcaseListener(this);
            if (!item.show(mActivity)) {
                // A single-use item already seen is skipped.
                item.removeShowcaseListener(this);
                showNextItem();
            }
        } else if (mSequenceId != null) {
            MaterialShowcaseView.setFired(mActivity, mSequenceId);
        }
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        if (mOnItemShownListener != null) {
            mOnItemShownListener.onShow(showcaseView, mItems.indexOf(showcaseView));
        }
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        showcaseView.removeShowcaseListener(this);
        if (mOnItemDismissedListener != null) {
            mOnItemDismissedListener.onDismiss(showcaseView, mItems.indexOf(showcaseView));
        }
        showNextItem();
    }
}
