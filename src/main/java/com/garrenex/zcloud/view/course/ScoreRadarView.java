/*
 * Draws a circular radar chart. It has five concentric grey bands as background, a text label per
 * axis around the rim, a gradient-stroked polygon of the average scores, and a white-outlined,
 * gradient-filled polygon of the user's own scores. setRadarInfo stores the two lists and asks for
 * a redraw. onDraw derives the radius from the view height, walks the axis list once to build all
 * three paths, then strokes and fills them. One Paint is shared by every step, so each step sets
 * its own style, shader and colour before drawing. Scores are scaled against 10, so a score of 10
 * reaches the outer rim.
 */
package com.garrenex.zcloud.view.course;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.core.bean.ScoreCourseEvaDes;

import java.util.List;

public class ScoreRadarView extends View {

    /**
     * One axis per entry, placed clockwise starting from the top, each carrying a label, an
     * average score and a type key.
     */
    private List<ScoreCourseEvaDes> mScoreFlags;
    /**
     * Matched to axes by type key; an entry whose type matches no axis is never drawn.
     */
    private List<ScoreCourseEvaDes> mMyScores;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearGradient mMyGradient;
    private Path mScorePath;

    /**
     * Same vertices as mMyScorePath but pulled in by 1.5dp times the score fraction, so the fill
     * sits just inside the white outline.
     */
    private Path mScoreFillPath;
    private LinearGradient mZHGradient;

    private Path mMyScorePath;
    /**
     * Cached from the 11sp font in the constructor and used to centre labels vertically around
     * their anchor.
     */
    private float mDescent;
    private float mTextHeight;

    public ScoreRadarView(Context context) {
        this(context, null);
    }

    public ScoreRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        mScorePath = new Path();
        mScoreFillPath = new Path();

        mMyScorePath = new Path();
        Paint.FontMetrics metrics = new Paint.FontMetrics();
        // Metrics are read after the text size is set, so they describe the 11sp font rather than
        // the default size.
        mPaint.getFontMetrics(metrics);
        mDescent = metrics.descent;
        mTextHeight = metrics.bottom - metrics.top;
    }

    /**
     * Lists are kept by reference; a null or empty axis list draws only the background bands.
     */
    public void setRadarInfo(List<ScoreCourseEvaDes> scoreFlags, List<ScoreCourseEvaDes> myScores) {
        mScoreFlags = scoreFlags;
        mMyScores = myScores;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float space = dp2px(8);
        // Reserves one label height plus an 8dp gap above and below the circle; e.g. height 300px,
        // label height 20px and 8dp = 24px gives 212px, so r = 106px.
        float y = height - mTextHeight * 2 - space * 2;
        float r = y / 2;
        // Five bands of this width (four rings plus the centre disc) exactly fill the radius; with
        // r = 106 each band is 21.2px.
        float strokeWidth = r / 5f;

        mPaint.setStyle(Paint.Style.STROKE);
        // Clears the gradient that the previous frame left on the shared paint.
        mPaint.setShader(null);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(Color.parseColor("#33DCDCDC"));

        float cx = width / 2f;
        float cy = height / 2f;
        // A stroke centred at r - w/2 covers the ring from r - w to r; each following ring moves
        // one band inward and is more opaque.
        canvas.drawCircle(cx, cy, r - strokeWidth / 2, mPaint);

        mPaint.setColor(Color.parseColor("#66DCDCDC"));
        canvas.drawCircle(cx, cy, r - strokeWidth - strokeWidth / 2, mPaint);

        mPaint.setColor(Color.parseColor("#99DCDCDC"));
        canvas.drawCircle(cx, cy, r - strokeWidth * 2 - strokeWidth / 2, mPaint);

        mPaint.setColor(Color.parseColor("#CCDCDCDC"));
        canvas.drawCircle(cx, cy, r - strokeWidth * 3 - strokeWidth / 2, mPaint);

        mPaint.setColor(Color.parseColor("#DCDCDC"));
        // A circle of radius w/2 stroked at width w covers 0 to w, closing the centre.
        canvas.drawCircle(cx, cy, strokeWidth / 2, mPaint);

        if (mScoreFlags == null || mScoreFlags.isEmpty()) {
            return;
        }

        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);

        // Integer division: 4 axes give 90-degree steps, while 7 axes give 51, placing the last
        // axis at 306 degrees.
        int divider = 360 / mScoreFlags.size();
        mScorePath.reset();
        mScoreFillPath.reset();
        mMyScorePath.reset();
        for (int i = 0, size = mScoreFlags.size(); i < size; i++) {
            ScoreCourseEvaDes scoreFlag = mScoreFlags.get(i);
            int degrees = i * divider;

            // Angle 0 points straight up and angles grow clockwise, because the y coordinates
            // subtract the cosine term.
            float x = (float) Math.sin(Math.toRadians(degrees));
            float die = (float) Math.cos(Math.toRadians(degrees));

            if (!TextUtils.isEmpty(scoreFlag.getScoreOutline())) {
                float w = mPaint.measureText(scoreFlag.getScoreOutline());

                // Puts the label's centre at distance r + 8dp + half its width along the axis, so
                // wide labels at the sides clear the circle.
                float textX = cx - w / 2 + x * (r + space + w / 2);
                // The baseline is chosen so the label's vertical centre sits r + 8dp + half a text
                // height from the centre along the axis.
                float textY = cy + mTextHeight / 2 - mDescent - (r + space + mTextHeight / 2) * die;
                canvas.drawText(scoreFlag.getScoreOutline(), textX, textY, mPaint);
            }

            // Axes with a zero or negative average are skipped.
            if (scoreFlag.getAvgScore() > 0) {
                // A score of 10 lands on the rim; e.g. a score of 5 at 90 degrees lands at (cx +
                // r/2, cy).
                float startX = cx + x * r * (scoreFlag.getAvgScore() / 10f);
                float startY = cy - die * r * (scoreFlag.getAvgScore() / 10f);

                // moveTo for the first plotted axis, lineTo for the rest.
                if (mScorePath.isEmpty()) {
                    mScorePath.moveTo(startX, startY);
                } else {
                    mScorePath.lineTo(startX, startY);
                }
            }

            if (mMyScores != null && !mMyScores.isEmpty()) {
                // Finds the first user score with this axis's type key; any later entry with the
                // same key is ignored because of the break.
                for (int j = 0, len = mMyScores.size(); j < len; j++) {
                    ScoreCourseEvaDes myScore = mMyScores.get(j);
                    if (myScore.getScoreType() != null && myScore.getScoreType().equals(scoreFlag.getScoreType())) {
                        float offset = dp2px(1.5f);
                        // Unlike averages, a zero user score is still plotted and puts both points
                        // at the centre.
                        float startX = cx + x * r * (myScore.getAvgScore() / 10f);
                        float startX_offset = cx + x * (r - offset) * (myScore.getAvgScore() / 10f);
                        float startY = cy - die * r * (myScore.getAvgScore() / 10f);
                        float startY_offset = cy - die * (r - offset) * (myScore.getAvgScore() / 10f);
                        if (mMyScorePath.isEmpty()) {
                            mMyScorePath.moveTo(startX, startY);
                            mScoreFillPath.moveTo(startX_offset, startY_offset);
                        } else {
                            mMyScorePath.lineTo(startX, startY);
                            mScoreFillPath.lineTo(startX_offset, startY_offset);
                        }
                        break;
                    }
                }
            }
        }

        if (!mScorePath.isEmpty()) {
            if (mMyGradient == null) {
                // Created once on the first draw with the height measured then, and reused on
                // later frames.
                mMyGradient = new LinearGradient(0, 0, 0, height,
                        Color.parseColor("#FAD126"),
                        Color.parseColor("#FF544F"),
                        Shader.TileMode.CLAMP);
            }

            // Closing joins the last plotted axis back to the first.
            mScorePath.close();

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp2px(3));
            mPaint.setShader(mMyGradient);
            canvas.drawPath(mScorePath, mPaint);
        }

        // The outline is drawn before the fill, and the fill is inset, so the white edge stays
        // visible around it.
        if (!mMyScorePath.isEmpty()) {
            mMyScorePath.close();
            mScoreFillPath.close();

            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp2px(1.5f));
            mPaint.setColor(Color.WHITE);
            mPaint.setShader(null);
            canvas.drawPath(mMyScorePath, mPaint);

            if (mZHGradient == null) {
                mZHGradient = new LinearGradient(0, 0, 0, height,
                        Color.parseColor("#E698E05F"),
                        Color.parseColor("#E60DE3AC"),
                        Shader.TileMode.CLAMP);
            }
            mPaint.setShader(mZHGradient);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mScoreFillPath, mPaint);
        }
    }

    private float dp2px(float dp) {
        // Converts density-independent pixels using the current display density, e.g. 8dp is 24px
        // at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
