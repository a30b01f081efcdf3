// Stand-in for the LikeButton library's LikeButton: a toggle drawn as a filled (liked) or
// outlined circle. A tap toggles it and tells the OnLikeListener; the `liked` attribute sets the
// start state.
package com.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.storymaker.rtovehicalinformation.R;

public class LikeButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only `liked` is read; the real view also reads icon and colour attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        liked = a.getBoolean(R.styleable.LikeButton_liked, false);
        a.recycle();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4f);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.liked(this);
                } else {
                    listener.unLiked(this);
                }
            }
        });
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a plain circle with no animation, where the real LikeButton shows a heart icon and
        // animates the change.
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        float r = Math.min(getWidth(), getHeight()) / 2f - 4f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
