/*
 * Holds one intervention row's marker image and details text for a RecyclerView list, with
 * ButterKnife filling the two annotated fields from the row view.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import renroVik.pointOfCare.R;

public class InterventionsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.intervention_marker)
    public ImageView marker;
    @BindView(R.id.intervention_details)
    public TextView interventionDetails;

    public InterventionsViewHolder(View view) {
        super(view);

        // The fields stay null until this call runs.
        ButterKnife.bind(this, view);
    }
}
