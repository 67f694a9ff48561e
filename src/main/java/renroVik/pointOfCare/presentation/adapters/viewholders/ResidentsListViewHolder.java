/*
 * Holds one resident row's views for a RecyclerView list and offers helpers to toggle room-number
 * and preferred-name visibility and to load a mood icon. ButterKnife fills the fields in the
 * constructor, so the helpers work only after construction.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;

public class ResidentsListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.resident_item_view)
    RelativeLayout resident_item_view;
    @BindView(R.id.profile_picture)
    public ImageView residentPicture;
    @BindView(R.id.resident_item_mood)
    ImageView residentMoodIcon;
    @BindView(R.id.resident_name)
    public TextView residentNameTxt;
    @BindView(R.id.room_number)
    public TextView residentRoomNo;
    @BindView(R.id.resident_nickname)
    public TextView residentPreferredNameTxt;

    public ResidentsListViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the room text keeps its space and the row layout
     * does not shift.
     */
    public void setRoomVisible(boolean setVisible) {
        if ( setVisible )
            residentRoomNo.setVisibility(View.VISIBLE);
        else
            residentRoomNo.setVisibility(View.INVISIBLE);
    }

    public void setPreferredNameVisibility(boolean setVisible) {
        if ( setVisible )
            residentPreferredNameTxt.setVisibility(View.VISIBLE);
        else
            residentPreferredNameTxt.setVisibility(View.INVISIBLE);
    }

    /**
     * Picasso loads the drawable resource id into the mood icon, and context supplies the Picasso
     * instance.
     */
    public void updateResidentMood(int resourceMoodIcon, Context context) {
        Picasso.with(context).load(resourceMoodIcon).into(residentMoodIcon);
    }
}
