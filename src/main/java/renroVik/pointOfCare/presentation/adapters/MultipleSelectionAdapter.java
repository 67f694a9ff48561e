/*
 * Keeps the selection state on the ResidentDomainModel objects rather than in the adapter, so it
 * survives row recycling and anyone holding the list can see it. getView binds each row's name,
 * room, preferred name, mood icon and photo, then paints the row according to isSelected. A click
 * flips the flag, repaints only that row and recounts the whole list for
 * ResidentsSelectionInterface.residentsSelected.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.MoodEnum;
import renroVik.pointOfCare.presentation.adapters.viewholders.ResidentsListViewHolder;
import renroVik.pointOfCare.utils.PicassoTools;
import renroVik.pointOfCare.utils.ResidentsSelectionInterface;
import renroVik.pointOfCare.utils.constants.UrlConstants;

import java.util.List;

/**
 * Residents list for a round of observations. Tapping a row selects or deselects that resident
 * (ResidentDomainModel.setIsSelected), highlights the selected rows and tells the listener how
 * many residents of the list are selected. The adapter wraps the caller's list.
 */
public class MultipleSelectionAdapter extends ArrayAdapter<ResidentDomainModel> {

    private Context context;
    private int resource;
    private List<ResidentDomainModel> residents;
    private ResidentsSelectionInterface selectionListener;

    public MultipleSelectionAdapter(Context context, int resource, List<ResidentDomainModel> residents,
                                    ResidentsSelectionInterface selectionListener) {
        // The same list goes to ArrayAdapter and to the residents field, so getCount and getItem
        // agree with the rows bound here.
        super(context, resource, residents);
        this.context = context;
        this.resource = resource;
        this.residents = residents;
        this.selectionListener = selectionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResidentsListViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
            holder = new ResidentsListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ResidentsListViewHolder) convertView.getTag();
        }

        final ResidentDomainModel resident = residents.get(position);
        holder.residentNameTxt.setText(resident.getFullName());
        holder.residentRoomNo.setText(resident.getRoom());
        holder.residentPreferredNameTxt.setText(resident.getPreferredName());
        // Room and preferred name are shown only when they are non-null and non-empty; their text
        // is set first in either case.
        holder.setRoomVisible(resident.getRoom() != null && !resident.getRoom().equals(""));
        holder.setPreferredNameVisibility(resident.getPreferredName() != null && !resident.getPreferredName().equals(""));
        holder.updateResidentMood(MoodEnum.valueOf(resident.getMood()).getIconResource(), context);
        PicassoTools.loadImage(context, UrlConstants.getResidentPictureUrl(resident.getProfilePhotoRelativeUrl()),
                R.drawable.picture_placeholder, holder.residentPicture);
        // The row is painted on every bind, because a recycled row may still carry the previous
        // resident's highlight.
        showSelection(convertView, resident.isSelected());

        // A new listener on every bind captures this position's resident, so a recycled row never
        // toggles the resident it showed before.
        convertView.setOnClickListener(view -> {
            resident.setIsSelected(!resident.isSelected());
            // view is the clicked row itself, so only that row is repainted, with no
            // notifyDataSetChanged.
            showSelection(view, resident.isSelected());
            // The count covers the whole list, including residents scrolled off screen; for
            // example, with three of ten selected, tapping a fourth reports 4, and tapping it
            // again reports 3.
            selectionListener.residentsSelected(getSelectedCount());
        });
        return convertView;
    }

    private void showSelection(View row, boolean selected) {
        // Unselected rows are set to transparent rather than left unchanged, so a recycled row
        // loses any earlier highlight.
        row.setBackgroundColor(selected ? ContextCompat.getColor(context, R.color.light_grey) : Color.TRANSPARENT);
    }

    /**
     * A linear scan over every resident, run on each click.
     */
    private int getSelectedCount() {
        int count = 0;
        for (ResidentDomainModel resident : residents) {
            if (resident.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
