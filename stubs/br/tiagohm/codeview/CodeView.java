// Stand-in for the code-viewer library's CodeView, which no registry here serves: a monospaced
// text view that shows the code set on it once apply() runs, with numbered lines, wrapping, text
// size and the theme's colours as set. It does no syntax highlighting and offers no pinch zoom.
package br.tiagohm.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Extends TextView here, unlike the library's CodeView, which renders its code in a WebView.
 */
public class CodeView extends TextView {
    private Theme theme = Theme.ARDUINO_LIGHT;
    private String code = "";
    private boolean wrapLine;
    private float fontSize = 14;
    private boolean showLineNumber;
    private int startLineNumber = 1;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        setPadding(8, 8, 8, 8);
    }

    public CodeView setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public CodeView setCode(String code) {
        this.code = code;
        return this;
    }

    public CodeView setLanguage(Language language) {
        return this;
    }

    public CodeView setWrapLine(boolean wrapLine) {
        this.wrapLine = wrapLine;
        return this;
    }

    public CodeView setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public CodeView setZoomEnabled(boolean zoomEnabled) {
        return this;
    }

    public CodeView setShowLineNumber(boolean showLineNumber) {
        this.showLineNumber = showLineNumber;
        return this;
    }

    public CodeView setStartLineNumber(int startLineNumber) {
        this.startLineNumber = startLineNumber;
        return this;
    }

    /** Shows the code as set, each line after its number, numbers right-aligned in one column. */
    public CodeView apply() {
        setBackgroundColor(theme.background);
        setTextColor(theme.text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        setHorizontallyScrolling(!wrapLine);
        // A closing line break ends the last line; it does not start another.
        String[] lines = code.replaceAll("\n$", "").split("\n", -1);
        int digits = String.valueOf(startLineNumber + lines.length - 1).length();
        SpannableStringBuilder shown = new SpannableStringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                shown.append('\n');
            }
            if (showLineNumber) {
                int start = shown.length();
                shown.append(String.format("%" + digits + "d  ", startLineNumber + i));
                shown.setSpan(new ForegroundColorSpan(theme.lineNumber), start, shown.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            shown.append(lines[i]);
        }
        setText(shown);
        return this;
    }
}
