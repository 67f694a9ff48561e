/*
 * Holds one care-plan summary row: the plan name text and an image button for opening details,
 * both injected by ButterKnife in the constructor.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import renroVik.pointOfCare.R;

public class SummaryCarePlanViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.care_plan_details)
    public ImageButton openDetails;
    @BindView(R.id.care_plan_item_name)
    public TextView carePlanName;

    public SummaryCarePlanViewHolder(View view) {
        super(view);

        // The fields are null until this bind call returns.
        ButterKnife.bind(this, view);
    }
}
