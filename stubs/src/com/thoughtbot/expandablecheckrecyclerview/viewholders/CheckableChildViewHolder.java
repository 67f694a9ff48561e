// Stand-in for com.thoughtbot:expandablecheckrecyclerview's CheckableChildViewHolder (not served
// by any registry): a child row that toggles its Checkable when tapped and reports the new state.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public abstract class CheckableChildViewHolder extends ChildViewHolder implements View.OnClickListener {

    public interface OnChildCheckedListener {
        void onChildCheckChanged(View view, boolean checked, int flatPos);
    }

    private OnChildCheckedListener listener;

    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view that shows the check state.
     */
    public abstract Checkable getCheckable();

    public void onBindViewHolder(int flatPos, boolean checked) {
        itemView.setOnClickListener(this);
        getCheckable().setChecked(checked);
    }

    public void setOnChildCheckedListener(OnChildCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Checkable checkable = getCheckable();
        checkable.toggle();
        if (listener != null) {
            listener.onChildCheckChanged(v, checkable.isChecked(), getAdapterPosition());
        }
    }
}
