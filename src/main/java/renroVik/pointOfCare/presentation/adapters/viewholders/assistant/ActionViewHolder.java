/*
 * Holds the views of one child row in an expandable list of actions, found once when the holder is
 * built so an adapter can fill them on each bind. Text goes in through the set methods. The
 * buttons, checkbox, flag, late tag and layouts are reached through public fields or getters, so
 * callers can show, hide or wire them. The holder keeps no data of its own, only view references.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders.assistant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.customviews.CustomCheckBox;

/**
 * Extends the library's child holder, so the expandable adapter creates and recycles it for rows
 * under a group.
 */
public class ActionViewHolder extends ChildViewHolder {
    public TextView actionTextView;
    public TextView residentNameTextView;
    public TextView assignedUser;
    public TextView dateTextView;
    public LinearLayout selectUserLayout;
    public LinearLayout priorityLayout;
    public CustomCheckBox checkBox;
    public ImageView flagImage;
    public TextView userSelection;
    public LinearLayout lateImage;
    /**
     * The three action buttons share one declaration, and the constructor looks each one up by its
     * own id.
     */
    public Button openChart, notRequired, setException;
    public View divider;

    /**
     * Each lookup runs once here against the inflated row. If an id is missing from the layout,
     * findViewById returns null and the matching field stays null.
     */
    public ActionViewHolder (View itemView) {
        // view for action child item in recylerview
        super(itemView);
        actionTextView = itemView.findViewById(R.id.list_item_action_name);
        residentNameTextView = itemView.findViewById(R.id.list_subitem_resident_name);
        dateTextView = itemView.findViewById(R.id.list_item_hour);
        assignedUser = itemView.findViewById(R.id.assigned_user_display);
        lateImage = itemView.findViewById(R.id.late_action_tag);
        selectUserLayout = itemView.findViewById(R.id.select_user_layout);
        priorityLayout = itemView.findViewById(R.id.priority_layout);
        checkBox = itemView.findViewById(R.id.action_item_checkbox);
        flagImage = itemView.findViewById(R.id.action_item_flag_image);
        userSelection = itemView.findViewById(R.id.user_selection_spinner);
        openChart = itemView.findViewById(R.id.open_chart_button);
        notRequired = itemView.findViewById(R.id.not_required_button);
        setException = itemView.findViewById(R.id.set_exception_button);
        divider = itemView.findViewById(R.id.divider_view);
    }

    public void setActionName (String actionName) {
        // set action name
        actionTextView.setText(actionName);
    }

    public void setResidentName(String residentName) {
        // set residentName
        residentNameTextView.setText(residentName);
    }

    /**
     * Sets the text outright, so calling it on every bind overwrites whatever a recycled row last
     * showed.
     */
    public void setAssignedUser(String assignUser) {
        assignedUser.setText(assignUser);
    }

    public void setDueDate(String date) {
        // set dueDate
        dateTextView.setText(date);
    }

    public TextView getActionTextView() {
        return actionTextView;
    }

    public TextView getResidentNameTextView() {
        return residentNameTextView;
    }

    public TextView getDateTextView() {
        return dateTextView;
    }

    public LinearLayout getLateImage() {
        return lateImage;
    }

    /**
     * These setters only swap the stored reference; the view already in the row's layout is not
     * replaced or moved.
     */
    public void setLateImage(LinearLayout lateImage) {
        this.lateImage = lateImage;
    }

    public Button getOpenChart() {
        return openChart;
    }

    public void setOpenChart(Button openChart) {
        this.openChart = openChart;
    }

    public Button getNotRequired() {
        return notRequired;
    }

    public void setNotRequired(Button notRequired) {
        this.notRequired = notRequired;
    }

    public CustomCheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getFlagImage() {
        return flagImage;
    }

    public void setCheckBox(CustomCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void setFlagImage(ImageView flagImage) {
        this.flagImage = flagImage;
    }

    public TextView getUserSelection() {
        return userSelection;
    }

    public void setUserSelection(TextView userSelection) {
        this.userSelection = userSelection;
    }
}
