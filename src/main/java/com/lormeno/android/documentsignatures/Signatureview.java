/*
 * Records finger strokes into one Path and paints it in black over a white background.
 * onTouchEvent extends the path and flags the pad as signed, and onDraw repaints it after each
 * invalidate. clear resets both, and getBitmap renders the whole view, background included, into a
 * new bitmap.
 */
package com.lormeno.android.documentsignatures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white pad the user signs on with a finger. getBitmap returns what was drawn.
 */
public class Signatureview extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint();
    private boolean signed = false;

    public Signatureview(Context context) {
        this(context, null);
    }

    public Signatureview(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a separate stroke, so lifting the finger and touching
                // again does not join strokes with a line.
                path.moveTo(event.getX(), event.getY());
                signed = true;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as a cancel, are not consumed. Returning true for
                // ACTION_DOWN is what makes the view receive the rest of the gesture.
                return false;
        }
        invalidate();
        return true;
    }

    public boolean isEmpty() {
        return !signed;
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    public Bitmap getBitmap() {
        // Bitmap.createBitmap rejects a zero size, so a pad that was never laid out still yields a
        // 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
