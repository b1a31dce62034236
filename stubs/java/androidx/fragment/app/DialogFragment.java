// Stand-in for androidx's DialogFragment: on add it builds a Dialog, puts its view in it and shows it.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment {
    public static final int STYLE_NO_FRAME = 2;

    public Dialog mDialog;
    public boolean mDismissed, mShownByMe, mCancelable = true;
    public int mStyle, mTheme;
    private Activity activity;
    private Bundle arguments;
    private View view;

    void attach(Activity act) {
        activity = act;
        // Ignores mStyle and mTheme, where androidx builds the dialog through onCreateDialog with
        // that style and theme.
        mDialog = new Dialog(act);
        mDialog.setCancelable(mCancelable);
        view = onCreateView(LayoutInflater.from(act), null, null);
        onActivityCreated(null);
        mDialog.show();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (view != null) mDialog.setContentView(view);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mDismissed) return;
        mDismissed = true;
        mShownByMe = false;
        // Only dismisses the dialog, where androidx also removes the fragment through a
        // transaction.
        if (mDialog != null) mDialog.dismiss();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        transaction.commitInternal(false);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) mDialog.setCancelable(cancelable);
    }
}
