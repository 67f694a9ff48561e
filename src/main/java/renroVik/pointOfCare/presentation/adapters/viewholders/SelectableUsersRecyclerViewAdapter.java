/*
 * Lists selectable users by name and, when one is tapped, writes the choice to two text views,
 * sends a mark-as-assigned request for the stored action id and dismisses the dialog. The
 * constructor keeps references to the caller's list, dialog and text views, and the row click
 * handlers read them later.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.MarkedAsAssignedApiModel;
import renroVik.pointOfCare.models.SelectableUserModel;
import renroVik.pointOfCare.utils.Utils;

import java.util.List;

public class SelectableUsersRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<SelectableUserModel> list;
    TextView userSelectionTV;
    TextView assignedUser;
    AlertDialog alertDialog;
    /**
     * Id of the action being assigned, passed unchanged into each mark-as-assigned request.
     */
    int actionId;

    public SelectableUsersRecyclerViewAdapter(Context context, List<SelectableUserModel> list,
                                              AlertDialog alertDialog, TextView userSelectionTV,
                                              TextView assignedUser, int actionId) {
        this.context = context;
        this.list = list;
        this.userSelectionTV = userSelectionTV;
        this.assignedUser = assignedUser;
        this.alertDialog = alertDialog;
        this.actionId = actionId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CustomAdapterItemView(LayoutInflater.from(context).inflate(R.layout.selectable_user_spinner_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((CustomAdapterItemView) holder).bind(pos);
        // A new listener replaces the old one on every bind, and it reads list.get(pos) only when
        // tapped, so it uses whatever sits at that index at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("item", "item clicked");
                userSelectionTV.setText(list.get(pos).getUserName());
                assignedUser.setText("Assigned user: " + list.get(pos).getUserName());
                // Integer.parseInt throws NumberFormatException if the stored user id is not
                // numeric, and in that case the dialog is not dismissed.
                Utils.markAsAssigned(new MarkedAsAssignedApiModel(actionId, Integer.parseInt(HawkHelper.getUserID()),
                      HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), list.get(pos).getId().intValue()));
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, because the constructor stores the caller's list rather
        // than a copy.
        return list.size();
    }

    private class CustomAdapterItemView extends RecyclerView.ViewHolder {

        final TextView textView;

        CustomAdapterItemView(final View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so bind only sets text.
            textView = (TextView) itemView.findViewById(R.id.selectableUserTextView);
        }

        void bind(int position) {
            textView.setText(list.get(position).getUserName());
        }
    }
}
