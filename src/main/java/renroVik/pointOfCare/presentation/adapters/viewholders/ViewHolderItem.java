/*
 * Keeps a list item's ConstraintLayout and its text view, injected by ButterKnife; like
 * ViewHolderHeader, it is a plain object with no RecyclerView base.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import renroVik.pointOfCare.R;

public class ViewHolderItem {

    @BindView(R.id.listItemLayout)
    public ConstraintLayout listItemLayout;
    @BindView(R.id.listItemTV)
    public TextView listItemTV;

    public ViewHolderItem(View view) {
        ButterKnife.bind(this, view);
    }
}
