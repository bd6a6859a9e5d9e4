/*
 * Keeps up to three reusable line objects in a static pool and draws one text range with optional
 * justification. obtain takes a pooled instance or makes a new one. prepare sets the paint, text
 * range, justify flag and tab stops, and setJustifyWidth sets the target width. draw then measures
 * the natural width and spreads the difference over the gaps. recycle drops the text, paint and
 * tab-stop references before pooling.
 */
package cn.quanera.justtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

/** One line of JustTextView's text, measured and drawn glyph by glyph; a justified line spreads its spare width over its spaces (or, with none, between its characters). */
final class TextLinePool {
    /**
     * Null slots are free; when all three are taken, recycle drops the object instead of growing
     * the pool.
     */
    private static final TextLinePool[] POOL = new TextLinePool[3];
    private TextPaint paint;
    private CharSequence text;
    private int start, end;
    private boolean justified;
    private JustTextView.TabStops tabStops;
    private float justifyWidth;

    static TextLinePool obtain() {
        synchronized (POOL) {
            for (int i = 0; i < POOL.length; i++) {
                if (POOL[i] != null) {
                    TextLinePool t = POOL[i];
                    // The slot is cleared before returning, so one instance is never handed to two
                    // callers at once.
                    POOL[i] = null;
                    return t;
                }
            }
        }
        return new TextLinePool();
    }

    static void recycle(TextLinePool t) {
        // Cleared so a pooled instance keeps no text, paint or tab stops alive.
        t.text = null;
        t.paint = null;
        t.tabStops = null;
        synchronized (POOL) {
            for (int i = 0; i < POOL.length; i++) {
                if (POOL[i] == null) {
                    POOL[i] = t;
                    return;
                }
            }
        }
    }

    void prepare(TextPaint paint, CharSequence text, int start, int end, int dir, Layout.Directions directions,
                 boolean hasTabs, boolean justified, JustTextView.TabStops tabStops) {
        this.paint = paint;
        this.text = text;
        this.start = start;
        this.end = end;
        this.justified = justified;
        this.tabStops = tabStops;
        // Reset for each line, so a line prepared without setJustifyWidth gets no extra spacing: 0
        // minus the natural width is clamped to 0.
        justifyWidth = 0;
    }

    void setJustifyWidth(float width) {
        justifyWidth = width;
    }

    /**
     * Natural width: the same glyph loop with no canvas and no extra spacing.
     */
    float measure(Paint.FontMetricsInt fmi) {
        return run(null, 0, 0, false, 0);
    }

    void draw(Canvas canvas, int x, int top, int baseline, int bottom) {
        int spaces = 0;
        for (int i = start; i < end; i++) {
            if (text.charAt(i) == ' ') spaces++;
        }
        // Gaps are the spaces, or, with none, the slots between characters: "ab cd" gives 1 and
        // "abcd" gives 3.
        int gaps = spaces > 0 ? spaces : end - start - 1;
        // Example: target 200, natural width 180 and 4 spaces give 5 per space; a line already
        // wider than the target gets 0, never a negative squeeze.
        float add = justified && gaps > 0 ? Math.max(0, (justifyWidth - measure(null)) / gaps) : 0;
        run(canvas, x, baseline, spaces > 0, add);
    }

    private float run(Canvas canvas, float x, float y, boolean bySpace, float add) {
        float h = 0;
        for (int i = start, n; i < end; i += n) {
            char ch = text.charAt(i);
            // Steps by whole code points, so a surrogate pair is measured and drawn as one unit.
            n = Character.charCount(Character.codePointAt(text, i));
            if (ch == '\t') {
                // A tab draws nothing and moves the pen to the next stop, taken from the given
                // stops or from JustTextView's default stops; it gets no extra spacing.
                h = tabStops != null ? tabStops.nextTabStop(h) : JustTextView.TabStops.nextDefaultStop(h, 20);
                continue;
            }
            if (canvas != null) canvas.drawText(text, i, i + n, x + h, y, paint);
            // With spaces present, only spaces receive add; without spaces, every glyph does.
            h += paint.measureText(text, i, i + n) + (!bySpace || ch == ' ' ? add : 0);
        }
        return h;
    }
}
