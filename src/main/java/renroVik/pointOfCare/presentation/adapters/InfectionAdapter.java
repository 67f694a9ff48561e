/*
 * Binds each infection in the caller's list to a single-TextView row from location_item, showing
 * its type and location joined by " - ". The list reference is kept, not copied, so changes to it
 * show only after a notify call.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;

import java.util.ArrayList;

/**
 * Lists a resident's current infections, one row each with its type and location. Row taps are
 * handled by the screen through a RecyclerTouchListener.
 */
public class InfectionAdapter extends RecyclerView.Adapter<InfectionAdapter.InfectionViewHolder> {

    private ArrayList<ResidentInfectionDomainModel> infections;
    private Context context;

    public InfectionAdapter(ArrayList<ResidentInfectionDomainModel> infections, Context context) {
        this.infections = infections;
        this.context = context;
    }

    @Override
    public InfectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the RecyclerView's layout params, while the
        // RecyclerView itself adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.location_item, parent, false);
        return new InfectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfectionViewHolder holder, int position) {
        ResidentInfectionDomainModel infection = infections.get(position);
        // For example, type "MRSA" and location "Wound" show "MRSA - Wound"; a null value is
        // concatenated as the text "null".
        holder.infectionTextView.setText(infection.getObservationType() + " - " + infection.getObservationLocation());
    }

    @Override
    public int getItemCount() {
        return infections.size();
    }

    static class InfectionViewHolder extends RecyclerView.ViewHolder {

        final TextView infectionTextView;

        InfectionViewHolder(View itemView) {
            super(itemView);
            // As in ActiveWoundsAdapter, the root of location_item must be a TextView, or this
            // cast throws ClassCastException.
            infectionTextView = (TextView) itemView;
        }
    }
}
