/*
 * A plain holder, not a RecyclerView.ViewHolder, that keeps the header text view ButterKnife finds
 * in the given view.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import renroVik.pointOfCare.R;

public class ViewHolderHeader {
    @BindView(R.id.care_home_header)
    public TextView headerTextView;

    public ViewHolderHeader(View view) {
        ButterKnife.bind(this, view);
    }
}
