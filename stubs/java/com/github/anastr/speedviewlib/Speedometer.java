// Stand-in for the speed-gauge library's Speedometer view: an arc of 0..100 with tick labels, filled up to the speed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public abstract class Speedometer extends Gauge {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12f);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        tickPaint.setTextSize(12f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
        arcPaint.setColor(0xFFE0E0E0);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, 270f, false, arcPaint);
        arcPaint.setColor(0xFF1565C0);
        // Clamps to a fixed 0..100 range, where the library's min and max speed can be set.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, 135f, 270f * Math.max(0f, Math.min(speed, 100f)) / 100f, false, arcPaint);
        unnamed.FloatPairFormatter label = new unnamed.FloatPairFormatter(0, this);
        for (int i = 0; i <= 5; i++) {
            double angle = Math.toRadians(135 + 270 * i / 5.0);
            String text = (String) label.b(Integer.valueOf(i), Float.valueOf(i * 20f));
            canvas.drawText(text, cx + (float) Math.cos(angle) * r * 0.7f, cy + (float) Math.sin(angle) * r * 0.7f, tickPaint);
        }
        super.onDraw(canvas);
    }
}
