/*
 * Replaces TextView's drawing with its own pass over the text Layout, so that lines which do not
 * end a paragraph can be stretched to the full margin width. onDraw hands the layout to
 * drawLayout, which shifts the canvas by the padding, finds the lines that meet the clip bounds
 * through getVisibleLines (packed into one long), and hands that range to drawLines. drawLines
 * walks each line, rereads paragraph styles (alignment, leading margins, tab stops) at paragraph
 * starts, picks a starting x from direction and alignment, and draws either with canvas.drawText
 * or through a pooled TextLinePool object. The static CLIP_BOUNDS rect is shared by all instances
 * and guarded by locking on it.
 */
package cn.quanera.justtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.ParagraphStyle;
import android.text.style.TabStopSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

/**
 * TextView that draws its layout line by line and stretches every line that does not end
 * a paragraph to the full layout width.
 */
public class JustTextView extends AppCompatTextView {
    public static final int API_LOLLIPOP = 21;
    public static final int API_OREO = 26;
    /**
     * Spacing used by TabStops for tab positions when no TabStopSpan stop lies further along the
     * line.
     */
    private static final int DEFAULT_TAB_INTERVAL = 20;
    /**
     * Starting value of the spans array in drawLines, used until paragraph spans are first read
     * from Spanned text.
     */
    private static final ParagraphStyle[] PARAGRAPH_STYLE_ARRAY = SpanArrays.newArray(ParagraphStyle.class);
    /**
     * One Rect for every instance; getVisibleLines synchronizes on it while filling and reading
     * it.
     */
    private static final Rect CLIP_BOUNDS = new Rect();

    /**
     * Set to the start offset of each line at the top of every drawLines iteration.
     */
    int currentLineStart;
    /**
     * Stays false for views built in code, because readAttributes only sets it when attributes are
     * given.
     */
    boolean justify;


    public JustTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public JustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * With XML attributes, justify defaults to true when the attribute is absent, so inflated and
     * code-built views differ by default.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.JustTextView);
            justify = array.getBoolean(R.styleable.JustTextView_justify, true);
            array.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so every glyph on screen comes from drawLayout.
        drawLayout(canvas, getLayout());
    }

    public void drawLayout(Canvas canvas, Layout layout) {
        int compoundPaddingLeft = getCompoundPaddingLeft();
        int compoundPaddingTop = getCompoundPaddingTop();
        int compoundPaddingRight = getCompoundPaddingRight();
        int compoundPaddingBottom = getCompoundPaddingBottom();
        int extendedPaddingTop = getExtendedPaddingTop();

        canvas.save();
        // Moves the origin to the text area, so clip bounds and line tops below are in layout
        // coordinates.
        canvas.translate(compoundPaddingLeft, extendedPaddingTop + 0);
        long visibleRange = getVisibleLines(canvas, layout);
        int startLine = rangeStart(visibleRange);
        int endLine = rangeEnd(visibleRange);
        // An end of -1 means no line is visible; the restore keeps the earlier save balanced.
        if (endLine < 0) {
            canvas.restore();
            return;
        }

        drawLines(canvas, startLine, endLine, layout);
        canvas.restore();

    }

    public void drawLines(Canvas canvas, int startLine, int endLine, Layout layout) {
        // The previous line's bottom and end are carried between iterations, so each pass only
        // asks the layout for line i + 1.
        int previousLineBottom = layout.getLineTop(startLine);
        int previousLineEnd = layout.getLineStart(startLine);


        ParagraphStyle[] spans = PARAGRAPH_STYLE_ARRAY;
        int spansLength = 0;

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());

        // Offset where the current set of paragraph spans stops applying; starting at 0 forces a
        // read on the first line.
        int spanEnd = 0;

        CharSequence buf = layout.getText();

        TabStops tabStops = null;

        boolean tabStopsIsInitialized = false;
        Layout.Alignment paraAlign = layout.getAlignment();

        // One pooled line object serves every line and is handed back after the loop.
        TextLinePool recycle = TextLinePool.obtain();

        for (int i = startLine; i <= endLine; i++) {
            currentLineStart = previousLineEnd;
            int start = previousLineEnd;

            // end includes trailing whitespace and newline, while lend below stops at the last
            // visible character.
            int end = layout.getLineStart(i + 1);

            previousLineEnd = end;

            int lend = layout.getLineVisibleEnd(i);

            int ltop = previousLineBottom;
            int lbottom = layout.getLineTop(i + 1);

            previousLineBottom = lbottom;

            int lbaseline = lbottom - layout.getLineDescent(i);

            int dir = layout.getParagraphDirection(i);

            int left = 0;
            // The drawable band starts as the full layout width and is narrowed by leading
            // margins.
            int right = layout.getWidth();

            final Spanned sp;
            if ((getText() instanceof Spanned)) {
                sp = (Spanned) buf;
                final int textLength = buf.length();
                // A line starts a paragraph when it begins the text or follows a newline.
                boolean isFirstParaLine = (start == 0 || buf.charAt(start - 1) == '\n');

                // Spans are reread only on the first visible line or at a paragraph start past the
                // last span transition, so lines inside one paragraph reuse them.
                if (start >= spanEnd && (i == startLine || isFirstParaLine)) {
                    spanEnd = sp.nextSpanTransition(start, textLength, ParagraphStyle.class);
                    spans = getSpansInRange(sp, start, spanEnd, ParagraphStyle.class);
                    paraAlign = layout.getAlignment();
                    // the last AlignmentSpan of the paragraph overrides the layout alignment
                    for (int n = spans.length - 1; n >= 0; n--) {
                        if (spans[n] instanceof AlignmentSpan) {
                            paraAlign = ((AlignmentSpan) spans[n]).getAlignment();
                            break;
                        }
                    }
                    tabStopsIsInitialized = false;

                    spansLength = spans.length;
                }

                for (int j = 0; j < spansLength; ++j) {
                    if (spans[j] instanceof LeadingMarginSpan) {
                        LeadingMarginSpan margin = (LeadingMarginSpan) spans[j];
                        boolean useFirstLineMargin = isFirstParaLine;
                        if (margin instanceof LeadingMarginSpan.LeadingMarginSpan2) {
                            int count = ((LeadingMarginSpan.LeadingMarginSpan2) margin).getLeadingMarginLineCount();
                            int marginStartLine = layout.getLineForOffset(sp.getSpanStart(margin));
                            useFirstLineMargin = i < marginStartLine + count;
                        }
                        // In right-to-left paragraphs the margin narrows the band from the right.
                        if (dir == -1) {
                            right -= margin.getLeadingMargin(useFirstLineMargin);
                        } else {
                            left += margin.getLeadingMargin(useFirstLineMargin);
                        }
                    }
                }

            }

            final boolean hasTab = layout.getLineContainsTab(i);

            // Tab stops are built lazily when a line holds a tab, and rebuilt after new spans are
            // read.
            if (hasTab && !tabStopsIsInitialized) {
                if (tabStops == null) {
                    tabStops = new TabStops(DEFAULT_TAB_INTERVAL, spans);
                } else {
                    tabStops.reset(DEFAULT_TAB_INTERVAL, spans);
                }
                tabStopsIsInitialized = true;
            }

            final Layout.Alignment align;
            // Absolute LEFT and RIGHT become NORMAL or OPPOSITE relative to direction: LEFT in a
            // right-to-left paragraph is OPPOSITE.
            if (paraAlign == Layout.Alignment.ALIGN_LEFT) {
                align = (dir == 1 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE);
            } else if (paraAlign == Layout.Alignment.ALIGN_RIGHT) {
                align = (dir == 1 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL);
            } else {
                align = paraAlign;
            }

            int indentWidth;
            int x;
            if (align == Layout.Alignment.ALIGN_NORMAL) {
                if (dir == 1) {
                    // getLineIndent returns 0 here, so indentWidth stays 0 unless a subclass
                    // overrides it.
                    indentWidth = getLineIndent(i, Layout.Alignment.ALIGN_LEFT);
                    x = left;
                } else {
                    indentWidth = -getLineIndent(i, Layout.Alignment.ALIGN_RIGHT);
                    x = right;
                }
            } else {
                // Opposite and centered lines need the natural width of the visible text, without
                // trailing whitespace.
                int max = (int) measureLineWidth(i, tabStops, false, layout);
                if (align == Layout.Alignment.ALIGN_OPPOSITE) {
                    if (dir == 1) {
                        x = right - max;
                    } else {
                        x = left - max;
                    }
                    indentWidth = 0;
                } else { // align == Layout.Alignment.ALIGN_CENTER
                    // The shift binds after the additions, so this is ((right + left) - even max)
                    // / 2: left 0, right 100, max 41 gives (100 - 40) >> 1 = 30.
                    x = right + left - (max & ~1) >> 1;
                    indentWidth = 0;
                }

            }

            Layout.Directions directions = layout.getLineDirections(i);

            // Spanned text, tabs or justification need the line object; only plain, tab-free,
            // unjustified text takes the direct drawText path.
            if ((getText() instanceof Spanned) || hasTab || justify) {
                // Paragraph-ending lines and the final line keep their natural width even with
                // justify on.
                final boolean justified = justify && isJustifiableLine(layout, buf, i);

                recycle.prepare(paint, buf, start, lend, dir, directions, hasTab, justified, tabStops);
                if (justified) {
                    // The stretch target is the width between the margins less the indent, so the
                    // line's glyphs are spread to reach the right edge.
                    recycle.setJustifyWidth((float) (right - left - indentWidth));
                }

                recycle.draw(canvas, x, ltop, lbaseline, lbottom);

            } else {
                canvas.drawText(buf, start, lend, x, lbaseline, paint);
            }


        }

        TextLinePool.recycle(recycle);

    }

    // a line is stretched unless it is the last line or ends its paragraph
    private boolean isJustifiableLine(Layout layout, CharSequence text, int line) {
        int nextLineStart = getNextLineStart(layout, line);
        return nextLineStart < text.length() && text.charAt(nextLineStart - 1) != '\n';
    }

    public final int getNextLineStart(Layout layout, int line) {
        return layout.getLineStart(line + 1);
    }

    /**
     * Returns 0 for every line; it is public and not final, so a subclass can supply indents.
     */
    public int getLineIndent(int line, Layout.Alignment align) {
        return 0;
    }

    static <T> T[] getSpansInRange(Spanned text, int start, int end, Class<T> type) {
        // An empty range past offset 0 skips querying the text; an empty range at 0 is still
        // queried.
        if (start == end && start > 0) {
            return SpanArrays.newArray(type);
        }
        if (text instanceof SpannableStringBuilder) {
            return ((SpannableStringBuilder) text).getSpans(start, end, type);
        }
        return text.getSpans(start, end, type);
    }


    public long getVisibleLines(Canvas canvas, Layout layout) {
        int top;
        int bottom;

        // getClipBounds returns false when the clip is empty, and then nothing is drawn.
        synchronized (CLIP_BOUNDS) {
            //if we can't get bounds, we cant draw.

            if (!canvas.getClipBounds(CLIP_BOUNDS)) {
                return packRange(0, -1);
            }
            top = CLIP_BOUNDS.top;
            bottom = CLIP_BOUNDS.bottom;
        }

        top = Math.max(top, 0);
        // Clamps to the layout height: a clip of 0 to 500 over a 300-pixel layout looks up lines
        // at 0 and 300.
        bottom = Math.min(layout.getLineTop(getLineCount()), bottom);
        if (top >= bottom) {
            return packRange(0, -1);
        }
        final int startLine = layout.getLineForVertical(top);
        final int endLine = layout.getLineForVertical(bottom);
        return packRange(startLine, endLine);

    }

    private float measureLineWidth(int line, TabStops tabStops, boolean includePad, Layout layout) {
        int start = layout.getLineStart(line);
        // includePad selects the line end including trailing whitespace instead of the visible
        // end.
        int end = includePad ? layout.getLineEnd(line) : layout.getLineVisibleEnd(line);

        boolean hasTab = layout.getLineContainsTab(line);
        Layout.Directions directions = layout.getLineDirections(line);
        int dir = layout.getParagraphDirection(line);

        TextLinePool recycle = TextLinePool.obtain();
        // Justification is off here so the measure gives the line's natural width.
        recycle.prepare(getPaint(), getText(), start, end, dir, directions, hasTab, false, tabStops);
        float lineWidth = recycle.measure((Paint.FontMetricsInt) null);
        TextLinePool.recycle(recycle);

        return lineWidth;

    }


    // first line in the upper 32 bits, last line in the lower 32 bits
    public static long packRange(int start, int end) {
        // packRange(2, 5) gives 0x0000000200000005; an end of -1 sign-extends over the top half,
        // so packRange(0, -1) reads back -1 for both start and end, and drawLayout tests only the
        // end.
        return (long) start << 32 | (long) end;
    }

    public static int rangeStart(long range) {
        return (int) (range >>> 32);
    }

    public static int rangeEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /**
     * Holds TabStopSpan positions in ascending order and falls back to evenly spaced default
     * stops.
     */
    static class TabStops {
        private int[] tabStops;
        private int tabStopCount;
        private int tabInterval;

        TabStops(int tabInterval, Object[] spans) {
            reset(tabInterval, spans);
        }

        /**
         * Collects each TabStopSpan position into an array that starts at 10 slots and doubles
         * when full, reusing the previous array when it fits; with null spans the count drops to 0
         * and the array is kept.
         */
        void reset(int tabInterval, Object[] spans) {
            this.tabInterval = tabInterval;

            int ns = 0;
            if (spans != null) {
                int[] stops = this.tabStops;
                for (Object span : spans) {
                    if (span instanceof TabStopSpan) {
                        if (stops == null) {
                            stops = new int[10];
                        } else if (ns == stops.length) {
                            int[] nstops = new int[ns * 2];
                            for (int i = 0; i < ns; ++i) {
                                nstops[i] = stops[i];
                            }
                            stops = nstops;
                        }
                        TabStopSpan obj = (TabStopSpan) span;
                        stops[ns++] = obj.getTabStop();
                    }
                }
                if (ns > 1) {
                    Arrays.sort(stops, 0, ns);
                }
                if (stops != this.tabStops) {
                    this.tabStops = stops;
                }
            }
            this.tabStopCount = ns;
        }

        /**
         * Returns the first custom stop strictly beyond position, or else the next default stop.
         */
        float nextTabStop(float position) {
            int ns = tabStopCount;
            if (ns > 0) {
                int[] stops = tabStops;
                for (int i = 0; i < ns; ++i) {
                    int stop = stops[i];
                    if (stop > position) {
                        return stop;
                    }
                }
            }
            return (float) JustTextView.TabStops.nextDefaultStop(position, tabInterval);
        }

        public static float nextDefaultStop(float position, int tabInterval) {
            // With interval 20, position 35 gives (55 / 20) = 2, so 40; position 40 gives 60, so a
            // position on a stop moves to the next one.
            return ((int) ((position + tabInterval) / tabInterval)) * tabInterval;
        }
    }

}
