/*
 * Shows each string with location_item when the spinner is closed and with drop_down_item in the
 * open list; ArrayAdapter's default binding needs the root of each layout to be a TextView.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import renroVik.pointOfCare.R;

import java.util.ArrayList;

/**
 * Spinner adapter over the agency staff designation descriptions. It wraps the caller's list, so
 * refilling that list and calling notifyDataSetChanged updates the spinner.
 */
public class DesignationSpinnerAdapter extends ArrayAdapter<String> {

    public DesignationSpinnerAdapter(Context context, ArrayList<String> designations) {
        super(context, R.layout.location_item, designations);
        setDropDownViewResource(R.layout.drop_down_item);
    }
}
