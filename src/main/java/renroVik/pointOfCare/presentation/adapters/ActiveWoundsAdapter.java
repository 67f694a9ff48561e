/*
 * Binds each wound in the caller's list to a single-TextView row inflated from location_item. The
 * adapter keeps the caller's list itself rather than a copy, so after the screen changes that list
 * it must call a notify method before the rows reflect the change.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;

import java.util.ArrayList;

/**
 * Lists a resident's active wounds, one row each with its type and location and, below them, its
 * description. Row taps are handled by the screen through a RecyclerTouchListener.
 */
public class ActiveWoundsAdapter extends RecyclerView.Adapter<ActiveWoundsAdapter.ActiveWoundViewHolder> {

    private ArrayList<ResidentActiveWoundsDomainModel> activeWounds;
    private Context context;

    public ActiveWoundsAdapter(ArrayList<ResidentActiveWoundsDomainModel> activeWounds, Context context) {
        this.activeWounds = activeWounds;
        this.context = context;
    }

    @Override
    public ActiveWoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving the adding of the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.location_item, parent, false);
        return new ActiveWoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActiveWoundViewHolder holder, int position) {
        ResidentActiveWoundsDomainModel wound = activeWounds.get(position);
        // For example, type "Pressure ulcer" and location "Heel" give "Pressure ulcer - Heel"; a
        // null type or location is concatenated as the text "null".
        String text = wound.getObservationType() + " - " + wound.getObservationLocation();
        // A null or empty description adds no second line, so the row then shows a single line.
        if (!TextUtils.isEmpty(wound.getObservationDescription())) {
            text = text + "\n" + wound.getObservationDescription();
        }
        holder.woundTextView.setText(text);
    }

    @Override
    public int getItemCount() {
        return activeWounds.size();
    }

    static class ActiveWoundViewHolder extends RecyclerView.ViewHolder {

        final TextView woundTextView;

        ActiveWoundViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root view of location_item to be a TextView; any other root
            // throws ClassCastException here.
            woundTextView = (TextView) itemView;
        }
    }
}
