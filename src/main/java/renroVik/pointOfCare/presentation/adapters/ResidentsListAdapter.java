/*
 * Binds resident domain models to RecyclerView rows showing name, room, preferred name, mood icon
 * and picture, hiding the room and preferred name when they are empty. Tapping a row notifies the
 * ResidentSelectedListener and starts ResidentsPagerActivity with the resident's id and the
 * current locationId as extras. getSectionText supplies a one-letter label per position, and
 * updateLocationId changes the location sent with later taps.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.MoodEnum;
import renroVik.pointOfCare.presentation.adapters.viewholders.ResidentsListViewHolder;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentsPagerActivity;
import renroVik.pointOfCare.utils.PicassoTools;
import renroVik.pointOfCare.utils.ResidentSelectedListener;
import renroVik.pointOfCare.utils.constants.UrlConstants;

import java.util.ArrayList;
import java.util.List;

public class ResidentsListAdapter extends RecyclerView.Adapter<ResidentsListViewHolder> {


    private List<ResidentDomainModel> residentsListModel;
    private Context context;
    private ResidentSelectedListener residentSelectedListener;
    private boolean isInternetState;
    private int locationId;

    public ResidentsListAdapter(Context context, List<ResidentDomainModel> domainModels, int locationId,
                                ResidentSelectedListener residentSelectedListener) {
        // A null model list becomes empty, so getItemCount is zero rather than throwing.
        this.residentsListModel = domainModels == null ? new ArrayList<>() : domainModels;
        this.context = context;
        this.locationId = locationId;
        this.residentSelectedListener = residentSelectedListener;
    }

    @NonNull
    @Override
    public ResidentsListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ResidentsListViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.residents_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ResidentsListViewHolder viewHolder, int position) {
        ResidentDomainModel resident = residentsListModel.get(position);
        viewHolder.residentNameTxt.setText(resident.getFullName());
        viewHolder.residentRoomNo.setText(resident.getRoom());
        viewHolder.residentPreferredNameTxt.setText(resident.getPreferredName());
        updateMoodIcon(resident.getMood(), viewHolder, context);
        PicassoTools.loadImage(context, UrlConstants.getResidentPictureUrl
            (resident.getProfilePhotoRelativeUrl()), R.drawable.picture_placeholder, viewHolder.residentPicture);

        Picasso.with(context).setIndicatorsEnabled(false);

        updatePreferredNameVisibility(viewHolder, resident);
        updateRoomNoVisibility(viewHolder, resident.getRoom());

        // The position is read at tap time through getAdapterPosition, so taps reflect list
        // changes made after the row was bound.
        viewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ResidentsPagerActivity.class);
            openResidentsActivity(viewHolder.getAdapterPosition(), intent);
        });
    }

    void updateMoodIcon(int moodInt, ResidentsListViewHolder viewHolder, Context context) {
        // MoodEnum.valueOf converts the stored mood number to its enum, whose icon resource is
        // handed to the view holder.
        viewHolder.updateResidentMood(MoodEnum.valueOf(moodInt).getIconResource(), context);
    }

    void updateRoomNoVisibility(ResidentsListViewHolder viewHolder, String roomNo) {
        // Null and empty room strings both hide the room view.
        if (roomNo != null && !roomNo.equals("")) viewHolder.setRoomVisible(true);
        else viewHolder.setRoomVisible(false);
    }

    void updatePreferredNameVisibility(ResidentsListViewHolder viewHolder, ResidentDomainModel domainModel) {
        if (domainModel.getPreferredName() != null && !domainModel.getPreferredName().equals(""))
            viewHolder.setPreferredNameVisibility(true);
        else viewHolder.setPreferredNameVisibility(false);
    }

    void openResidentsActivity(int clickedItemPosition, Intent intent) {
        // getAdapterPosition gives a negative value when the row is no longer in the adapter, such
        // as during a removal; those taps are ignored before the list is indexed.
        if (clickedItemPosition < 0) return;

        intent.putExtra("resident_id", residentsListModel.get(clickedItemPosition).getId());
        intent.putExtra("location_id", locationId);
        residentSelectedListener.onSelected();
        context.startActivity(intent);
    }

    /**
     * Later taps send the new id; rows already bound need no rebinding since the id is read when
     * the tap happens.
     */
    public void updateLocationId(int locationId) {
        this.locationId = locationId;
    }

    @Override
    public int getItemCount() {
        return residentsListModel.size();
    }

    /**
     * Returns an empty string for position 0 and otherwise the first character of the first name,
     * falling back to the full name when the first name is null, e.g. a first name starting with M
     * gives M; an empty name makes charAt throw.
     */
    public String getSectionText(int position) {
        String sectionText = "";
        if (position > 0) {
            ResidentDomainModel domainModel = residentsListModel.get(position);
            sectionText = domainModel.getFirstName() != null ? String.valueOf(domainModel.getFirstName().charAt(0)) :
                    String.valueOf(domainModel.getFullName().charAt(0));

        }
        return sectionText;
    }


    /**
     * Logs the new state and keeps it in isInternetState.
     */
    public void stateChanged(boolean isInternetState) {
        Log.e("internet", String.valueOf(isInternetState));
        this.isInternetState = isInternetState;
    }
}
