package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * A dismiss listener used to handle dialog's buttons.
 */
public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Reference to the dialog instance.
     */
    public final Dialog dialog;

    /**
     * Construct a DismissDialogListener with a reference to the {@link Dialog} to
     * be dismissed.
     *
     * @param dialog The dialog to dismiss.
     */
    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog and ignores which view was clicked, so one instance can serve
     * several buttons.
     */
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
