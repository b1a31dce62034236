/*
 * Dialog fragment that inflates dialog_no_connection and removes the title bar and window
 * background. Its txtClose view dismisses the dialog and then finishes the host activity.
 * onCreateView sets up the view and the click handling. onActivityCreated runs afterwards and
 * stretches the dialog window to MATCH_PARENT in both directions. The code uses mDialog in both
 * methods, so the dialog must exist before onCreateView runs.
 */
package app.ads.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import vpn.VPN.Master.TurboVPN.R;

public class NoConnectionDialog extends DialogFragment {

    public TextView closeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // The layout is inflated with container passed as the root.
        View view = inflater.inflate(R.layout.dialog_no_connection,container);
        // requestWindowFeature must be called before content is set on the window, so it comes
        // right after inflation.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // style 2 (no frame) with the full-screen theme
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 16973829");
        }
        // mTheme is assigned twice, so android.R.style.Theme is the value that remains.
        mStyle = STYLE_NO_FRAME;
        mTheme = android.R.style.Theme_Panel;
        mTheme = android.R.style.Theme;

        closeText = view.findViewById(R.id.txtClose);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissInternal runs first, then finish() on what getActivity() returns.
                dismissInternal(false, false);
                // Finishing the activity also closes the screen behind the dialog, not just the
                // dialog.
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both sizes of the dialog's window become MATCH_PARENT. setAttributes is what applies the
        // edited params to the window.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Without this call the edited width and height would not reach the window.
        mDialog.getWindow().setAttributes(lp);
    }
}
