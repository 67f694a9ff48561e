/*
 * Holds the views of one progress-note row (expandable note text, date-added text and an image),
 * injected by ButterKnife from the row view passed to the constructor.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.utils.ExpandableTextView;

public class ProgressNotesViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.progress_item_main_text)
    public ExpandableTextView noteText;
    @BindView(R.id.progress_note_date_added)
    public TextView noteDateAdded;
    @BindView(R.id.pn_image)
    public ImageView pnImage;



    public ProgressNotesViewHolder(View view) {
        super(view);

        // This runs after super(view), so the fields are null until the constructor finishes.
        ButterKnife.bind(this, view);
    }
}
