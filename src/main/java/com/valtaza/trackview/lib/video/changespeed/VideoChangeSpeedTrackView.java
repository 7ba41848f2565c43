package com.valtaza.trackview.lib.video.changespeed;

import trackspeed.FrameListLoader;
import trackspeed.SectionComparator;
import trackframe.FrameInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.trackview.lib.R;
import com.valtaza.trackview.lib.util.TrackViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Timeline view for video speed changes: frame thumbnails scroll under a fixed center line, and
 * sections mark time ranges with their own speed. Content x equals time in ms times pixelsPerMs,
 * drawn shifted by offsetX.
 */
public class VideoChangeSpeedTrackView extends View {
    public static final int defaultHeight = SizeUtils.dp2px(50f); //未设置高度时，有个默认高度
    public final int scaleWidth = SizeUtils.dp2px(30f); //2000毫秒的宽度
    public final RectF contentRect = new RectF(); //中心指示图的区域
    /**
     * 中心竖线属性
     */
    public final Paint linePaint; //画笔
    public final int sliderStrokeWidth = SizeUtils.dp2px(2f); //线宽度
    public float lineHeightRatio = 0.9f; //高度(占比视图高度)
    /**
     * With scaleWidth 30dp, 2000 ms spans 30dp, so 1 s is 15dp; at density 3 that is 90 px per
     * 2000 ms, or 0.045 px per ms.
     */
    public final float pixelsPerMs = scaleWidth * 1.0f / 2000; //每毫秒占用的像素值
    public final ArrayList<FrameInfo> frameList = new ArrayList<>(); //帧列表
    public boolean detached = false;
    public int viewHeight = 0; //当前视图的高度
    public float offsetX = 0; //内容定位在的位置
    /**
     * offsetX equals centerOffset at time 0; scrolling left lowers offsetX, and the time under the
     * center line is (centerOffset - offsetX) / pixelsPerMs.
     */
    public float centerOffset = 0; //当播放进度为0的时候，内容的位置
    public float totalWidth; //内容总长度
    public float offsetXAtDown = 0f;
    /**
     * Horizontal moves within this distance of the down point are ignored, so taps do not scroll
     * or drag.
     */
    public final float touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop(); //系统认为的滑动 ，用于判断点击还是滑动
    public float touchDownX; //点在X坐标
    public final ArrayList<ChangeSpeedSection> sections = new ArrayList<>(); //变速区域列表
    public ChangeSpeedSection selectedSection; //当前被选中的区域

    public String videoPath; //视频路径
    public long durationMs;//视频时长
    /**
     * Snapshot taken on touch down; each move applies the total dx to this snapshot rather than to
     * the live section, so the drift does not accumulate.
     */
    public ChangeSpeedSection originalSection; //(点击后获得的原始数据，在拖动的时候用)

    /**
     * 滑块相关处理
     */
    public int sliderHeight; //滑块的高度
    public final float sliderHeightRatio = 0.6f; //滑块的高度占比
    public final int sliderWidthPx; //滑块的宽度
    public final Bitmap sliderBitmap; //滑块为bitmap
    public final Paint highlightPaint = new Paint(); //高亮
    public final int speedUpColor;
    public final int slowDownColor;
    public final int selectedColor;
    public Bitmap backgroundBitmap;

    public final Paint textPaint = new Paint();

    /**
     * 构建
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    @SuppressLint({"CustomViewStyleable", "Recycle"})
    public VideoChangeSpeedTrackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoChangeSpeedTrackView);
        // If the slider drawable is missing, a built-in resource is used,
        // so sliderBitmap is never built from a null drawable.
        Drawable drawable = typedArray.getDrawable(R.styleable.VideoChangeSpeedTrackView_speedSliderDrawable);
        if (drawable == null) {
            drawable = context.getResources().getDrawable(R.drawable.ic_speed_slider);
        }
        sliderBitmap = ImageUtils.drawable2Bitmap(drawable);

        speedUpColor = typedArray.getColor(R.styleable.VideoChangeSpeedTrackView_speedAddColor, Color.parseColor("#80FF0000"));
        slowDownColor = typedArray.getColor(R.styleable.VideoChangeSpeedTrackView_speedMinusColor, Color.parseColor("#800000FF"));
        selectedColor = typedArray.getColor(R.styleable.VideoChangeSpeedTrackView_speedSelectedColor, Color.parseColor("#80FFF000"));

        int textColor = typedArray.getColor(R.styleable.VideoChangeSpeedTrackView_speedTextColor, Color.WHITE);
        // The default text size is 16sp converted to pixels and rounded, for example 16 * 3.0 +
        // 0.5 gives 48 px.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.VideoChangeSpeedTrackView_speedTextSize, (int) (16 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f));

        int bottomLineColor = typedArray.getColor(R.styleable.VideoChangeSpeedTrackView_speedLineColor, Color.RED);
        // Fraction of the view height used by the center line when no background bitmap is set;
        // the default is 0.9.
        lineHeightRatio = typedArray.getFraction(R.styleable.VideoChangeSpeedTrackView_speedLineHeightRatio, 1, 1, 0.9f);

        //获取背景图片
        Drawable drawableBg = typedArray.getDrawable(R.styleable.VideoChangeSpeedTrackView_speedLineDrawable);
        if (drawableBg != null) {
            backgroundBitmap = ImageUtils.drawable2Bitmap(drawableBg);
        }
        // Everything needed from the typed array must be read before recycle.
        typedArray.recycle();
        //中心线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true); //抗锯齿
        linePaint.setColor(bottomLineColor);//设置颜色

        linePaint.setStrokeWidth(sliderStrokeWidth); //设置线宽度

        highlightPaint.setAntiAlias(true);
        // 设置高亮颜色为半透明的红色
        highlightPaint.setColor(Color.parseColor("#80FF0000"));

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // These are fixed sizes; sliderHeight is recomputed from the view height in onSizeChanged.
        sliderWidthPx = SizeUtils.dp2px(10f);
        sliderHeight = SizeUtils.dp2px(40f);
    }

    /**
     * 得到帧列表
     */
    private void getVideoFrameInfoList() {
        frameList.clear();
        // Frames load asynchronously and fill frameList; it is cleared first so frames from a
        // previous video are not drawn.
        RxUtil.create(new FrameListLoader(this));
    }

    public boolean dragLeft = false; //是否拖动左边线
    public boolean dragRight = false; //是否拖动右边线
    public IChangeSpeedTrackViewListener listener;

    public final void addSection(ChangeSpeedMode mode) {
        // Converts the scroll position to the time under the center line; for example, a distance
        // of 450 px at 0.045 px per ms gives a start time of 10000 ms.
        float distance = Math.abs(centerOffset - offsetX);
        int startTime = (int) (distance / pixelsPerMs);

        // No section may start at or past the end of the video, or inside an existing section.
        if (startTime >= durationMs) {
            ToastUtils.showShort(R.string.speed_section_add_fail);
            return;
        }
        //滑动后如果在滑块中，不能添加
        for (ChangeSpeedSection section : sections) {
            if (section.isTimeIn(startTime)) {
                ToastUtils.showShort(R.string.speed_section_add_fail);
                return;
            }
        }

        // The new section gets 5000 ms, cut at the video end and at the start of the next section
        // to its right, so sections never overlap.
        int defaultInterval = 5000; //自动给一个默认的5000毫秒
        int endTime = startTime + defaultInterval;
        if (endTime >= durationMs) {
            endTime = (int) durationMs;
        }

        for (ChangeSpeedSection section : sections) {
            if (startTime < section.startTime && endTime > section.startTime) {
                endTime = section.startTime;
                break;
            }
        }

        ChangeSpeedSection section = new ChangeSpeedSection();
        section.startTime = startTime;
        section.endTime = endTime;
        section.mode = mode;
        // ADD sections start at 1.2x; other modes start at 1.0x.
        if (mode == ChangeSpeedMode.ADD) {
            section.speed = 1.2f;
        } else {
            section.speed = 1.0f;
        }


        // Slider rects are in content coordinates, with no offsetX; the left slider sits inside
        // the start and the right slider ends at endTime. The vertical position uses integer
        // division, so it is centered to the pixel.
        float x = startTime * pixelsPerMs;
        float y = (getHeight() - sliderHeight) / 2;
        section.leftSliderRectF = new RectF(x, y, x + sliderWidthPx, y + sliderHeight);

        float x1 = section.endTime * pixelsPerMs;
        float y1 = (getHeight() - sliderHeight) / 2;
        section.rightSliderRectF = new RectF(x1 - sliderWidthPx, y1, x1, y1 + sliderHeight);

        sections.add(section);
        // Sections are kept sorted because neighbour limits and getAllChangeSpeedBeanList rely on
        // list order.
        Collections.sort(sections, new SectionComparator(0));
        // The new section is the selected one, so the speed picker shown with it sets its speed.
        selectedSection = section;

        invalidate();
    }

    public final void setVideoData(long durationMs, String filePath) {
        this.videoPath = filePath;
        this.durationMs = durationMs;
        totalWidth = durationMs * pixelsPerMs;

        // Before layout the width is 0, so onSizeChanged sets the center offsets instead.
        if (getWidth() > 0) {
            offsetX = getWidth() / 2;
            centerOffset = offsetX;
        }
        getVideoFrameInfoList();
        sections.clear();
        selectedSection = null;
        originalSection = null;
    }

    /**
     * Covers 0..durationMs with no gaps, filling the gaps between sections with 1.0x beans. For
     * example, a 20000 ms video with one section 5000..10000 gives [0..5000 at 1.0, 5000..10000,
     * 10000..20000 at 1.0].
     */
    public List<ChangeSpeedBean> getAllChangeSpeedBeanList() {
        List<ChangeSpeedBean> speedBeanList = new ArrayList<>();

        if (sections.size() == 0) {
            ChangeSpeedBean bean = new ChangeSpeedBean();
            bean.startTime = 0;
            bean.endTime = (int) durationMs;
            bean.speed = 1.0f;
            speedBeanList.add(bean);
            return speedBeanList;
        }

        ChangeSpeedSection firstSection = sections.get(0);
        if (firstSection.startTime > 0) {
            ChangeSpeedBean bean = new ChangeSpeedBean();
            bean.startTime = 0;
            bean.endTime = firstSection.startTime;
            bean.speed = 1.0f;
            speedBeanList.add(bean);
        }

        for (int i = 0; i < sections.size(); i++) {
            ChangeSpeedSection section = sections.get(i);

            ChangeSpeedSection nextSection = null;
            if (i < sections.size() - 1) {
                nextSection = sections.get(i + 1);
            }

            ChangeSpeedBean bean = new ChangeSpeedBean();
            bean.startTime = section.startTime;
            bean.endTime = section.endTime;
            bean.speed = section.speed;
            speedBeanList.add(bean);

            if (nextSection == null) {
                if (section.endTime < durationMs) {
                    bean = new ChangeSpeedBean();
                    bean.startTime = section.endTime;
                    bean.endTime = (int) durationMs;
                    bean.speed = 1.0f;
                    speedBeanList.add(bean);
                }
            } else {
                if (section.endTime < nextSection.startTime) {
                    bean = new ChangeSpeedBean();
                    bean.startTime = section.endTime;
                    bean.endTime = nextSection.startTime;
                    bean.speed = 1.0f;
                    speedBeanList.add(bean);
                }
            }
        }
        return speedBeanList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Frames that do not overlap the visible canvas are skipped, which keeps long videos cheap
        // to draw.
        RectF drawRect = new RectF(0, 0, canvas.getWidth() , canvas.getHeight());

        //绘制帧
        for (FrameInfo frameInfo : frameList) {
            if (frameInfo.bitmap == null) {
                continue;
            }
            RectF showFrameRectF = TrackViewUtil.rectAddX(frameInfo.rectF, offsetX);
            if (!TrackViewUtil.isCoincide(drawRect, showFrameRectF)) {
                continue;
            }
            canvas.drawBitmap(frameInfo.bitmap, null, showFrameRectF, null);
        }

        //拖动倍速
        if (sections.size() != 0) {
            for (ChangeSpeedSection section : sections) {

                // 绘制选中区域的高亮
                if (selectedSection == section) {
                    this.highlightPaint.setColor(selectedColor);
                } else if (section.mode == ChangeSpeedMode.ADD) {
                    this.highlightPaint.setColor(speedUpColor);
                } else {
                    this.highlightPaint.setColor(slowDownColor);
                }

                // The highlight spans from the left slider's outer edge to the right slider's
                // outer edge, across the full height.
                RectF highlightRect = new RectF();
                highlightRect.left = section.leftSliderRectF.left;
                highlightRect.right = section.rightSliderRectF.right;
                highlightRect.top = 0;
                highlightRect.bottom = getHeight();

                RectF showSelectedRectF = TrackViewUtil.rectAddX(highlightRect, offsetX);
                canvas.drawRect(showSelectedRectF, highlightPaint);


                // 绘制文本
                String text = "x" + String.format("%.1f", section.speed);// 要绘制的文本
                float x = showSelectedRectF.left + showSelectedRectF.width() / 2; // 文本的水平中心位置
                float y = showSelectedRectF.height() / 2; // 文本的垂直中心位置

                Rect bounds = new Rect();
                textPaint.getTextBounds(text, 0, text.length(), bounds);
                // Shifts the baseline so the text bounds are centered vertically on y.
                float textY = y - (bounds.top + bounds.bottom) / 2;
                canvas.drawText(text, x, textY, textPaint);

                //绘制滑块
                RectF showLeftSliderRect = TrackViewUtil.rectAddX(section.leftSliderRectF, offsetX);
                canvas.drawBitmap(sliderBitmap, null, showLeftSliderRect, null);

                RectF showRightSliderRect = TrackViewUtil.rectAddX(section.rightSliderRectF, offsetX);
                canvas.drawBitmap(sliderBitmap, null, showRightSliderRect, null);
            }
        }

        // The background bitmap, when present, is drawn instead of the center line, in the same
        // thin strip that onSizeChanged computes.
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, contentRect, null);
        } else {

            float lineHeight = getHeight() * lineHeightRatio;
            float centerX = getWidth() / 2f;
            float startY = (getHeight() - lineHeight) / 2;
            float stopY = startY + lineHeight;
            //绘制中心竖线
            canvas.drawLine(centerX, startY, centerX, stopY, linePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();
        // For a wrap_content or unspecified size, falls back to a width from the utility call and
        // a 50dp height.
        if (measureWidth <= 0 || measureHeight <= 0) {
            if (measureWidth <= 0) {
                measureWidth = ScreenUtils.getScreenWidth();
            }
            if (measureHeight <= 0) {
                measureHeight = defaultHeight;
            }
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // contentRect is a strip the width of the stroke, centered in the view.
        contentRect.left = (w - sliderStrokeWidth) / 2f;
        contentRect.right = contentRect.left + sliderStrokeWidth;
        contentRect.top = 0;
        contentRect.bottom = h;
        viewHeight = h;

        // Resizing resets the scroll to time 0 and resizes the sliders; rects already in sections
        // keep their old y positions.
        sliderHeight = (int) (contentRect.bottom * sliderHeightRatio);
        offsetX = w / 2;
        centerOffset = offsetX;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchX = event.getX();
                float y = event.getY();
                touchDownX = touchX;
                offsetXAtDown = offsetX;
                if (listener != null) {
                    listener.onTouchDown();
                }

                // Finds the first section whose screen span contains the touch; a touch outside
                // every section clears the selection.
                ChangeSpeedSection section = null;
                if (sections.size() != 0) {
                    for (ChangeSpeedSection s : sections) {
                        RectF rect = new RectF();
                        rect.left = s.leftSliderRectF.left;
                        rect.right = s.rightSliderRectF.right;
                        rect.top = 0;
                        rect.bottom = getHeight();

                        RectF showMediaRectF = TrackViewUtil.rectAddX(rect, offsetX);
                        if (showMediaRectF.contains(touchX, y)) {
                            section = s;
                            break;
                        }
                    }
                }
                if (selectedSection != section) {
                    selectedSection = section;
                    invalidate();
                    // The listener hears only about real selection changes, and gets null on
                    // deselect.
                    if (listener != null) {
                        listener.onTouchChangeSpeedSectionOrNot(section);
                    }
                }

                if (selectedSection != null) {
                    originalSection = selectedSection.copy();
                }

                dragLeft = false;
                dragRight = false;

                // A touch over either slider column, at any height, starts an edge drag instead of
                // a scroll.
                if (selectedSection != null) {
                    RectF showLeftRectF = TrackViewUtil.rectAddX(selectedSection.leftSliderRectF, offsetX);
                    showLeftRectF.top = 0;
                    showLeftRectF.bottom = getHeight();
                    if (showLeftRectF.contains(touchX, y)) {
                        dragLeft = true;
                        return true;
                    }

                    RectF showRightRectF = TrackViewUtil.rectAddX(selectedSection.rightSliderRectF, offsetX);
                    showRightRectF.top = 0;
                    showRightRectF.bottom = getHeight();
                    if (showRightRectF.contains(touchX, y)) {
                        dragRight = true;
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float dx = moveX - touchDownX;
                if (Math.abs(dx) > touchSlop) {
                    if (dragLeft) {
                        if (selectedSection == null) {
                            break;
                        }
                        if (originalSection == null) {
                            break;
                        }

                        ChangeSpeedSection copy = originalSection.copy();

                        if (dx > 0) {
                            // Moving the left edge right is capped where the two sliders meet;
                            // moving it left is capped at the previous section's right edge, or at
                            // content x 0.
                            float limitRight = copy.rightSliderRectF.left - copy.leftSliderRectF.right;
                            if (dx > limitRight) {
                                dx = limitRight;
                            }
                        } else {
                            float limitLeft = 0;
                            int index = sections.indexOf(selectedSection);
                            if (index > 0) {
                                ChangeSpeedSection prev = sections.get(index - 1);
                                limitLeft = prev.rightSliderRectF.right;
                            }
                            limitLeft -= copy.leftSliderRectF.left;
                            if (dx < limitLeft) {
                                dx = limitLeft;
                            }
                        }

                        // Pixel movement is turned into whole milliseconds; movement below 1 ms
                        // changes nothing.
                        int offsetTime = (int) (Math.abs(dx) / pixelsPerMs);
                        if (offsetTime == 0) {
                            break;
                        }
                        if (dx > 0) {
                            selectedSection.startTime = copy.startTime + offsetTime;
                            selectedSection.leftSliderRectF = TrackViewUtil.rectAddX(copy.leftSliderRectF, dx);
                        } else {
                            selectedSection.startTime = copy.startTime - offsetTime;
                            // The start time is clamped at 0 in case the truncated time overshoots
                            // the pixel limit.
                            if (selectedSection.startTime < 0) {
                                selectedSection.startTime = 0;
                            }
                            selectedSection.leftSliderRectF = TrackViewUtil.rectAddX(copy.leftSliderRectF, dx);
                        }
                        invalidate();
                    } else if (dragRight) {
                        if (selectedSection == null) {
                            break;
                        }
                        if (originalSection == null) {
                            break;
                        }
                        ChangeSpeedSection copy = originalSection.copy();
                        if (dx > 0) {
                            int index = sections.indexOf(selectedSection);
                            // The right edge can extend to the next section's left edge, or to the
                            // full content width when there is none.
                            float limitRight = totalWidth;
                            if (index >= 0 && index < sections.size() - 1) {
                                ChangeSpeedSection next = sections.get(index + 1);
                                limitRight = next.leftSliderRectF.left;
                            }
                            limitRight -= copy.rightSliderRectF.right;
                            if (dx > limitRight) {
                                dx = limitRight;
                            }
                        } else {
                            // Moving the right edge left is capped where it would meet the left
                            // slider.
                            float limitLeft = copy.leftSliderRectF.right - copy.rightSliderRectF.left;
                            if (dx < limitLeft) {
                                dx = limitLeft;
                            }
                        }

                        int offsetTime = (int) (Math.abs(dx) / pixelsPerMs);
                        if (offsetTime == 0) {
                            break;
                        }
                        if (dx > 0) {
                            selectedSection.endTime = copy.endTime + offsetTime;
                            selectedSection.rightSliderRectF = TrackViewUtil.rectAddX(copy.rightSliderRectF, dx);
                        } else {
                            selectedSection.endTime = copy.endTime - offsetTime;
                            selectedSection.rightSliderRectF = TrackViewUtil.rectAddX(copy.rightSliderRectF, dx);
                        }
                        invalidate();
                    } else {
                        // Scrolling keeps the time under the center line within 0..duration:
                        // offsetX stays between centerOffset - totalWidth and centerOffset.
                        float mOffsetX = offsetXAtDown + dx;

                        if (mOffsetX > centerOffset) {
                            mOffsetX = centerOffset;
                        } else {
                            float keepOffset = Math.abs(mOffsetX - centerOffset);
                            if (keepOffset > totalWidth) {
                                mOffsetX = centerOffset - totalWidth;
                            }
                        }

                        // The listener is notified only when the position actually changes, which
                        // avoids repeated seeks when scrolling is clamped at the ends.
                        boolean changeOffsetX = mOffsetX != offsetX;
                        if (changeOffsetX) {
                            offsetX = mOffsetX;
                            invalidate();

                            float distance = Math.abs(centerOffset - offsetX);
                            int currentTimeMs = (int) (distance / pixelsPerMs);
                            if (listener != null) {
                                listener.onMoveToTime(currentTimeMs);
                            }
                        }
                    }

                }

                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // ACTION_DOWN returns true above so that the later move events still arrive; the other
        // actions fall through to the default handling.
        return super.onTouchEvent(event);
    }

    public void setCurSectionSpeed(float speed) {
        // The selected section is used as a ChangeSpeedBean, since only speed is set here.
        ChangeSpeedBean bean = selectedSection;
        if (bean == null) {
            return;
        }
        // The speed is clamped to the range 0.25..4.
        if (speed < 0.25f) {
            speed = 0.25f;
        } else if (speed > 4) {
            speed = 4;
        }
        bean.speed = speed;
        invalidate();
    }

    public void setListener(IChangeSpeedTrackViewListener listener) {
        this.listener = listener;
    }
}
