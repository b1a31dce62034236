package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * A dismiss listener used to handle dialog's buttons.
 */
public final class DismissDialogOnClickListener implements View.OnClickListener {

    /**
     * Reference to the dialog instance.
     */
    public final Dialog dialog;

    /**
     * Construct a DismissDialogOnClickListener with a reference to the {@link Dialog} to
     * be dismissed.
     *
     * @param dialog The dialog to dismiss.
     */
    public DismissDialogOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Behaves like DismissDialogListener: dismisses the dialog and ignores the clicked view.
     */
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
