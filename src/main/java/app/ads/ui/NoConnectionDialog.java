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

import f.l.b.c0;
import f.l.b.l_2;

import vpn.VPN.Master.TurboVPN.R;

public class NoConnectionDialog extends l_2 {

    public TextView closeText;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_no_connection,container);
        // A window feature must be requested before content is added to the window.
        g0.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets only the inflated layout show.
        g0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // style 2 (no frame) with the full-screen theme
        if (c0.M(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 2, 16973829");
        }
        Z = 2;
        a0_2 = android.R.style.Theme_Panel;
        a0_2 = android.R.style.Theme;

        // The layout must contain txtClose; otherwise findViewById gives null and the next line
        // throws.
        closeText = view.findViewById(R.id.txtClose);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // u0 runs first, then finish() on what g() returns.
                u0(false, false);
                g().finish();
            }
        });
        return view;
    }

    @Override
    public void M(final Bundle savedInstanceState) {
        super.M(savedInstanceState);
        // Both sizes of the dialog's window become MATCH_PARENT. setAttributes is what applies the
        // edited params to the window.
        WindowManager.LayoutParams lp = g0.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        g0.getWindow().setAttributes(lp);
    }
}
