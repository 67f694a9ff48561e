/*
 * Connects ProgressNotesListFragment's @BindView fields and @OnClick methods to views in its
 * inflated layout, and reverses this in unbind. The constructor finds each required view by id,
 * casts it to the field's type, and attaches click listeners that call openNewProgressNote and
 * scrollTop. It keeps the two clickable views in its own fields so their listeners can be removed
 * when unbinding.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ProgressNotesListFragment_ViewBinding implements Unbinder {
    private ProgressNotesListFragment target;

    private View view7f0a04aa;
    private View view7f0a04a6;

    @UiThread
    public ProgressNotesListFragment_ViewBinding(final ProgressNotesListFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, the lookup fails with a message built from the
        // description string that names the field and method.
        view = Utils.findRequiredView(source, R.id.progress_notes_add, "field 'addNewProgress' and method 'openNewProgressNote'");
        target.addNewProgress = Utils.castView(view, R.id.progress_notes_add, "field 'addNewProgress'", Button.class);
        view7f0a04aa = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the click to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNewProgressNote();
            }
        });
        target.progressNotesList = Utils.findRequiredViewAsType(source, R.id.progress_notes_list, "field 'progressNotesList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.progress_note_header, "field 'progressNotesHeader' and method 'scrollTop'");
        target.progressNotesHeader = Utils.castView(view, R.id.progress_note_header, "field 'progressNotesHeader'", TextView.class);
        view7f0a04a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scrollTop();
            }
        });
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.progress_notes_swipe_refresh, "field 'swipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressNotesListFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addNewProgress = null;
        target.progressNotesList = null;
        target.progressNotesHeader = null;
        target.swipeContainer = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, because each
        // of them captured it as target.
        view7f0a04aa.setOnClickListener(null);
        view7f0a04aa = null;
        view7f0a04a6.setOnClickListener(null);
        view7f0a04a6 = null;
    }
}
