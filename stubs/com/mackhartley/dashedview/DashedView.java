// Stand-in for DashedView (com.mackhartley.dashedview), which no registry serves: a view filled
// with diagonal stripes whose colours come from a DashColorGenerator. Plain Java because its
// callers use both setDashColorGenerator(x) and the property form.
package com.mackhartley.dashedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DashColorGenerator dashColorGenerator;

    public DashedView(Context context) {
        this(context, null);
    }

    public DashedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public DashColorGenerator getDashColorGenerator() {
        return dashColorGenerator;
    }

    public void setDashColorGenerator(DashColorGenerator generator) {
        dashColorGenerator = generator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dashColorGenerator == null) return;
        // 45-degree stripes, one stroke width apart, across the whole view
        float step = paint.getStrokeWidth() * 2;
        int w = getWidth(), h = getHeight();
        int numDashes = (int) Math.ceil((w + h) / step);
        canvas.save();
        canvas.clipRect(0, 0, w, h);
        for (int i = 0; i < numDashes; i++) {
            float x = i * step;
            paint.setColor(dashColorGenerator.getPaintColor(i, numDashes));
            canvas.drawLine(x, 0, x - h, h, paint);
        }
        canvas.restore();
    }
}
