// Stand-in for com.afollestad.material-dialogs' DialogAction: the real 0.9.6.0 AAR is built on the
// old android.support libraries, which no registry serves, so its dialogs cannot run here. The
// button of a MaterialDialog that was pressed.
package com.afollestad.materialdialogs;

/**
 * Lacks NEUTRAL, which the library's DialogAction also has.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
