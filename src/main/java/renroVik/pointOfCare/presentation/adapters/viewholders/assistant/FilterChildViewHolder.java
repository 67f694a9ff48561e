/*
 * Holds one checkable child row of a filter list, along with views named for a from/to range that
 * the adapter can fill or hide. The library's checkable child holder drives selection through
 * getCheckable.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders.assistant;

import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;

import renroVik.pointOfCare.R;

public class FilterChildViewHolder extends CheckableChildViewHolder {

    public CheckedTextView childCheckedTextView;
    public TextView fromText, toText, toTextView, hiddenText;
    public ConstraintLayout toFromLayout;

    public FilterChildViewHolder(View itemView) {
        super(itemView);
        childCheckedTextView = itemView.findViewById(R.id.list_item_checkable);
        hiddenText = itemView.findViewById(R.id.hidden_placeholder);
        fromText = itemView.findViewById(R.id.from_date_picker);
        toText = itemView.findViewById(R.id.to_date_picker);
        toTextView = itemView.findViewById(R.id.to_text_view);
        toFromLayout = itemView.findViewById(R.id.date_time_section);
    }

    /**
     * Returning the CheckedTextView lets the library set and read the row's checked state on it
     * directly.
     */
    @Override
    public Checkable getCheckable() {
        return childCheckedTextView;
    }
}
