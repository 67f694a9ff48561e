/*
 * Supplies resident rows to an AdapterView, each showing a name, a picture loaded through
 * PicassoTools and a remove button. Taps on the name or on the remove button report the row
 * position to the ListItemSelected callback given to the constructor. The name and picture URL
 * lists are read at the same position, so the URL list must be at least as long as the name list.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.utils.ListItemSelected;
import renroVik.pointOfCare.utils.PicassoTools;
import renroVik.pointOfCare.utils.constants.UrlConstants;

import java.util.ArrayList;
import java.util.List;

public class ResidentActionsAdapter extends ArrayAdapter<String> {

    private List<String> residentsList;
    private List<String> residentsPictureUrls;
    private Context context;
    private ListItemSelected listItemSelected;

    public ResidentActionsAdapter(@NonNull Context context, int resource, List<String> residentNames, List<String> residentsPictureUrls, ListItemSelected listItemSelected) {
        // The base adapter is given no data list, so getCount and getItem are overridden to read
        // residentsList instead.
        super(context, resource);
        this.context = context;
        // Null lists become empty lists, so a null name list shows zero rows.
        this.residentsList = residentNames == null ? new ArrayList<>() : residentNames;
        this.residentsPictureUrls = residentsPictureUrls == null ? new ArrayList<>() : residentsPictureUrls;
        this.listItemSelected = listItemSelected;
    }

    @Override
    public int getCount() {
        return residentsList.size();
    }

    @Override
    public String getItem(int position) {
        return residentsList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A newly inflated row caches its child views in a Holder stored as the view tag, and a
        // recycled row reuses that tagged Holder, so the fresh Holder is then discarded.
        Holder holder = new Holder();
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.resident_item, parent, false);
            holder.residentName = convertView.findViewById(R.id.resident_item_name);
            holder.removeBtn = convertView.findViewById(R.id.resident_item_remove);
            holder.residentImage = convertView.findViewById(R.id.resident_item_picture);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.residentName.setText(residentsList.get(position));
        // Listeners are set again on every bind so a recycled row reports its current position,
        // not the one it was first created for.
        holder.removeBtn.setOnClickListener(view -> {
            listItemSelected.onItemRemoved(position);
        });
        holder.residentName.setOnClickListener(view -> {
            Log.e("selected", String.valueOf(position));
            listItemSelected.onItemSelected(position);
        });

        PicassoTools.loadImage(context, UrlConstants.getResidentPictureUrl(residentsPictureUrls.get(position)),
            R.drawable.picture_placeholder, holder.residentImage);

        Picasso.with(context).setIndicatorsEnabled(false);

        return convertView;
    }

    private class Holder {
        TextView residentName;
        ImageView residentImage;
        ImageButton removeBtn;
    }
}
