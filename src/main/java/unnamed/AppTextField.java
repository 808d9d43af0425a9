package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The text composable: emits a layout node for one text. The node's modifier carries the text in
 * its semantics (the Text property), so a run or a test finds it; its measure policy is the
 * text's layout spec (text, style and line options). Measuring and drawing are not rebuilt.
 * Parameters whose bit is set in defaults take their defaults (bit 1 the modifier, bit 11 the
 * overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 the style).
 */
public final class AppTextField {
    /** The group key of a text's node. */
    static final int KEY = 0x54657874;

    /** What the text node lays out. */
    public static final class TextLayoutSpec {
        public final String text;
        public final Object style;
        public final long color;
        public final int overflow;
        public final boolean softWrap;
        public final int maxLines;
        public final int minLines;

        TextLayoutSpec(String text, Object style, long color, int overflow, boolean softWrap, int maxLines, int minLines) {
            this.text = text;
            this.style = style;
            this.color = color;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public String toString() {
            return "Text(\"" + text + "\", maxLines=" + maxLines + ")";
        }
    }

    private AppTextField() {
    }

    /** The text (Text). */
    public static void Field(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, Object style, Mv composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, Object style, Mv composer, int changed, int changed1, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        int lineOverflow = (defaults & (1 << 11)) != 0 ? 1 : overflow;
        boolean wrap = (defaults & (1 << 12)) != 0 || softWrap;
        int max = (defaults & (1 << 13)) != 0 ? Integer.MAX_VALUE : maxLines;
        int min = (defaults & (1 << 14)) != 0 ? 1 : minLines;
        if (min < 1 || max < min) {
            throw new IllegalArgumentException("both minLines " + min + " and maxLines " + max + " must be greater than zero");
        }
        Object textStyle = (defaults & (1 << 16)) != 0 ? null : style;
        Modifier withText = base.then(new SemanticsElement(false, false, receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.TEXT, Collections.singletonList(text));
            return Unit.INSTANCE;
        }));
        composer.startReplaceableGroup(KEY);
        composer.startReusableNode();
        if (composer.O) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(withText, NodeSetters.setModifier);
        composer.apply(new TextLayoutSpec(text, textStyle, color, lineOverflow, wrap, max, min), NodeSetters.setMeasurePolicy);
        composer.end(true);
        composer.end(false);
    }

    /** The same as Text. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, Object style, Mv composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
