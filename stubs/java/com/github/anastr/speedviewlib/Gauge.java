// Stand-in for the speed-gauge library's Gauge view: holds the speed and draws its text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public abstract class Gauge extends View {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float speed;
    private Locale locale = Locale.getDefault();
    private String speedText;

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24f);
        k(0f);
    }

    public Locale getLocale() {
        return locale;
    }

    public void k(float speed) {
        this.speed = speed;
        speedText = (String) new unnamed.FloatFormatter(1, this).c(Float.valueOf(speed));
        invalidate();
    }

    public String getSpeedText() {
        return speedText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the speed text, where the library's Gauge also draws the unit text beside it.
        canvas.drawText(speedText, getWidth() / 2f, getHeight() * 0.75f, textPaint);
    }
}
