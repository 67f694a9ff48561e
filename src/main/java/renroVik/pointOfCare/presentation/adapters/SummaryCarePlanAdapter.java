/*
 * Lists care domain names in a RecyclerView and, when a row's name or its details control is
 * tapped, opens CareDomainsDetailsActivity for that domain. Binding sets the name and two click
 * listeners that both route through openInterventionsActivity. That method pulls interventions,
 * sub-domain titles and sub-interventions from the tapped model and packs them, with the resident
 * id and name given at construction, into the launching Intent. The list passed to the constructor
 * is stored as given and read on every bind and click.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.presentation.adapters.viewholders.SummaryCarePlanViewHolder;
import renroVik.pointOfCare.presentation.ui.views.activities.CareDomainsDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryCarePlanAdapter extends RecyclerView.Adapter<SummaryCarePlanViewHolder> {

    private Context context;
    private final List<CareDomainDomainModel> careDomainModels;

    private int residentId;
    private String residentName;

    public SummaryCarePlanAdapter(Context context, int residentId, String residentName, List<CareDomainDomainModel> careDomainModels) {
        this.context = context;
        this.residentId = residentId;
        this.residentName = residentName;
        this.careDomainModels = careDomainModels;
    }

    @NonNull
    @Override
    public SummaryCarePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.care_plan_item, parent, false);
        return new SummaryCarePlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryCarePlanViewHolder holder, int position) {
        holder.carePlanName.setText(careDomainModels.get(position).getName());

        holder.carePlanName.setOnClickListener(view -> {
            Intent intent = new Intent(context, CareDomainsDetailsActivity.class);
            // The position is read at click time through getAdapterPosition rather than the bound
            // position, so a row that moved after binding still opens its own domain. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            openInterventionsActivity(holder.getAdapterPosition(), intent);
        });

        holder.openDetails.setOnClickListener(view -> {
            Intent intent = new Intent(context, CareDomainsDetailsActivity.class);
            openInterventionsActivity(holder.getAdapterPosition(), intent);
        });
    }

    private void openInterventionsActivity(int adapterPosition, Intent intent){
        try {
            ArrayList<String> interventions_list   = careDomainModels.get(adapterPosition).extractInterventionsTitles();
            ArrayList<String> sub_domain_list = careDomainModels.get(adapterPosition).extractSubDomainsTitles();
            HashMap<String, List<String>> subInterventions_list =
                    careDomainModels.get(adapterPosition).extractSubInterventions();

            // A negative position means the row has no current place in the adapter, so nothing is
            // launched.
            if(adapterPosition < 0)
                return;

            intent.putExtra("resident_id", residentId);
            intent.putExtra("care_domain_name", careDomainModels.get(adapterPosition).getName());
            intent.putStringArrayListExtra("sub_domain_list", sub_domain_list);
            intent.putStringArrayListExtra("interventions_list", interventions_list);
            // HashMap is Serializable, so the whole sub-intervention map travels as one
            // Serializable extra.
            intent.putExtra("sub_interventions_list", subInterventions_list);
            intent.putExtra("resident_name", residentName);
            // setFlags replaces any flags already on the Intent; NO_HISTORY keeps the details
            // screen off the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        }catch (ArrayIndexOutOfBoundsException e){
            Log.e("SummaryCarePlanAdapter", "ArrayIndexOutOfBoundsException");
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the list handed to the constructor.
        return careDomainModels.size();
    }


}
