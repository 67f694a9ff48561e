// Stand-in for com.afollestad.material-dialogs' MaterialDialog: the real 0.9.6.0 AAR is built on
// the old android.support libraries, which no registry serves, so its dialogs cannot run here.
// This one is a multi-choice list dialog on android.app.AlertDialog with a title, OK and cancel
// buttons; only the members the app calls.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an android.app.AlertDialog instead of being a dialog itself. The library's MaterialDialog
 * extends Dialog, so Dialog methods such as dismiss are not available here.
 */
public class MaterialDialog {

    public interface ListCallbackMultiChoice {
        /**
         * @return true to accept the selection; false undoes the last tick
         */
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final Builder builder;
    private final boolean[] checked;
    private AlertDialog alertDialog;

    private MaterialDialog(Builder builder) {
        this.builder = builder;
        this.checked = new boolean[builder.items == null ? 0 : builder.items.length];
        if (builder.selectedIndices != null) {
            for (Integer index : builder.selectedIndices) {
                checked[index] = true;
            }
        }
    }

    /**
     * The indices of the ticked items, in list order.
     */
    public Integer[] getSelectedIndices() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                selected.add(i);
            }
        }
        return selected.toArray(new Integer[0]);
    }

    private CharSequence[] getSelectedTexts(Integer[] indices) {
        CharSequence[] texts = new CharSequence[indices.length];
        for (int i = 0; i < indices.length; i++) {
            texts[i] = builder.items[indices[i]];
        }
        return texts;
    }

    private boolean sendSelection() {
        Integer[] indices = getSelectedIndices();
        return builder.multiChoiceCallback.onSelection(this, indices, getSelectedTexts(indices));
    }

    private void show() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context);
        if (builder.title != null) {
            dialogBuilder.setTitle(builder.title);
        }
        if (builder.items != null) {
            dialogBuilder.setMultiChoiceItems(builder.items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checked[which] = isChecked;
                    if (builder.multiChoiceCallback != null && builder.alwaysCallMultiChoiceCallback
                            && !sendSelection()) {
                        checked[which] = !isChecked;
                        alertDialog.getListView().setItemChecked(which, !isChecked);
                    }
                }
            });
        }
        if (builder.positiveText != null) {
            dialogBuilder.setPositiveButton(builder.positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (builder.multiChoiceCallback != null && !builder.alwaysCallMultiChoiceCallback) {
                        sendSelection();
                    }
                    if (builder.onPositiveCallback != null) {
                        builder.onPositiveCallback.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                    }
                }
            });
        }
        if (builder.negativeText != null) {
            // The cancel button only closes the dialog. This Builder has no onNegative, unlike the
            // library's, which accepts a callback for it.
            dialogBuilder.setNegativeButton(builder.negativeText, null);
        }
        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence[] items;
        private Integer[] selectedIndices;
        private ListCallbackMultiChoice multiChoiceCallback;
        private boolean alwaysCallMultiChoiceCallback = false;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositiveCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder items(int itemsRes) {
            items = context.getResources().getTextArray(itemsRes);
            return this;
        }

        /**
         * @param selectedIndices the items ticked when the dialog opens; null for none
         */
        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            return this;
        }

        /**
         * The multi-choice callback is called on every tick instead of only on the positive
         * button.
         */
        public Builder alwaysCallMultiChoiceCallback() {
            alwaysCallMultiChoiceCallback = true;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder negativeText(int negativeRes) {
            negativeText = context.getText(negativeRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositiveCallback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
