/*
 * A one-argument function whose behaviour depends on kind. Kind 0 takes a List and, when the
 * model's snapshot holds a pending Item, appends a copy of it with a recoloured style. Kind 1
 * takes new text and pushes it into the model's Paragraph and ParagraphLayout, creating both when
 * absent. Any other kind takes a Boolean flag, runs the model's layout-changed callback and stores
 * the flag on the paragraph. Kind 1, and the last kind when a paragraph exists, then run
 * Updater.apply, LogUtils.refresh and DelayKt.schedule on the model in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StateAction extends Lambda implements Function1 {
    public final int kind;
    public final ViewState model;

    public StateAction(ViewState model, int kind) {
        super(1);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                List list = (List) p1;
                Item layoutItem = this.model.getSnapshot().pending;
                Item restyled;
                if (layoutItem != null) {
                    ItemConfig config = layoutItem.config;
                    ColorSource colorSource = this.model.colorSource;
                    // The color passed into the style copy is the color source's current color, or
                    // ColorValues.UNSPECIFIED when the model has no color source.
                    StyleSpec style = StyleSpec.copyWith(this.model.style,
                        colorSource != null ? colorSource.getColor() : ColorValues.UNSPECIFIED,
                        0L, null, null, null, 0L, null, 0, 0L, 16777214);
                    // The new Item keeps every field of the old config except the style, and keeps
                    // the same anchor and offset.
                    restyled = new Item(new ItemConfig(config.text, style, config.placeholders, config.maxLines,
                        config.softWrap, config.overflow, config.density, config.direction, config.fontLoader,
                        config.constraints), layoutItem.anchor, layoutItem.offset);
                    list.add(restyled);
                } else {
                    restyled = null;
                }
                // Returns true only when an item was appended; with no pending item the list is
                // left untouched.
                return restyled != null;
            }
            case 1: {
                AnnotatedText it = (AnnotatedText) p1;
                Paragraph para = this.model.layout;
                if (para != null) {
                    // Text equal to what the paragraph already holds leaves both the paragraph and
                    // its measured layout caches as they are.
                    if (!Intrinsics.areEqual(it, para.text)) {
                        para.text = it;
                        ParagraphLayout paraLayout = para.layout;
                        if (paraLayout != null) {
                            // Along with the text, every setting is copied again from the model,
                            // so the layout also picks up style, font or line changes made since
                            // it was built.
                            paraLayout.text = it;
                            paraLayout.style = this.model.style;
                            paraLayout.fontLoader = this.model.fontLoader;
                            paraLayout.maxLines = this.model.maxLines;
                            paraLayout.softWrap = this.model.softWrap;
                            paraLayout.overflow = this.model.overflow;
                            paraLayout.minLines = this.model.minLines;
                            paraLayout.placeholders = this.model.placeholders;
                            // Drop everything measured for the previous content
                            paraLayout.intrinsics = null;
                            paraLayout.pending = null;
                            paraLayout.cachedInputWidth = -1;
                            paraLayout.cachedHeight = -1;
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                } else {
                    // With no paragraph yet, one is built from the model's initial text and the
                    // new text, and its layout is sized with the snapshot's density before being
                    // attached.
                    Paragraph created = new Paragraph(this.model.initialText, it);
                    ParagraphLayout layout = new ParagraphLayout(
                        it,
                        this.model.style,
                        this.model.fontLoader,
                        this.model.maxLines,
                        this.model.softWrap,
                        this.model.overflow,
                        this.model.minLines,
                        this.model.placeholders
                    );
                    layout.withDensity(this.model.getSnapshot().density);
                    created.layout = layout;
                    this.model.layout = created;
                }

                // These three calls run on every kind 1 call, even when the text was unchanged and
                // nothing above was modified.
                Updater.apply(this.model);

                LogUtils.refresh(this.model);

                DelayKt.schedule(this.model);

                return Boolean.TRUE;
            }
            default: {
                boolean it = (Boolean) p1;
                Paragraph pg = this.model.layout;
                Boolean result;
                // With no paragraph, nothing is called and FALSE is returned.
                if (pg == null) {
                    result = Boolean.FALSE;
                } else {
                    Function1 onLayoutChanged = this.model.onLayoutChanged;
                    if (onLayoutChanged != null) {
                        // The callback sees the paragraph before its measured flag is updated.
                        onLayoutChanged.invoke(pg);
                    }
                    // model.layout is read again after the callback instead of reusing pg, so the
                    // flag goes to whatever paragraph the model holds now; if it is null the flag
                    // is dropped.
                    Paragraph current = this.model.layout;
                    if (current != null) {
                        current.measured = it;
                    }
                    Updater.apply(this.model);
                    LogUtils.refresh(this.model);
                    DelayKt.schedule(this.model);
                    result = Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
