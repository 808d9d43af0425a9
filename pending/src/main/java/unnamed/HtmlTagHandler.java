/*
 * Turns parsed HTML tags into text spans for a markdown-style renderer. One class serves seven tag
 * families, chosen by variant. supportedTags reports the tag names a variant claims. handle,
 * called for each matched tag, first visits the children of block tags, then builds spans for the
 * tag and applies them from tag.start to tag.end in the holder's SpannedBuilder. Most variants
 * look up a SpanFactory in configuration.spanFactories by node class and pass it render properties
 * set just before; a missing factory or unusable input means no span is applied.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class HtmlTagHandler extends BaseTagHandler {
    /**
     * Selects the tag family: 0 is i/em/cite/dfn, 1 is h1 to h6, 2 is img, 3 is a, 4 is b/strong,
     * 5 is sub, and any other value is sup. handle and supportedTags switch on it the same way, so
     * a new family must be added to both.
     */
    public final int variant;

    public HtmlTagHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Always builds the img variant.
     */
    public HtmlTagHandler(ImageSizeParser sizeParser) {
        this.variant = 2;
    }

    /**
     * Children are visited before this tag's own span is applied. The casts of
     * holder.configuration and holder.renderProps assume the holder was built with
     * RenderConfiguration and RenderProperties.
     */
    @Override
    public final void handle(DroppedEventsHolder holder, ComposeUtils renderer, HtmlTagInfo tag) {
        if (tag.isBlock()) {
            BaseTagHandler.visitChildren(holder, renderer, tag.asBlock());
        }
        RenderConfiguration configuration = (RenderConfiguration) holder.configuration;
        RenderProperties props = (RenderProperties) holder.renderProps;
        Object spans;
        switch (this.variant) {
            case 0: {
                SpanFactory factory = configuration.spanFactories.get(EmphasisNode.class);
                if (factory == null) {
                    spans = null;
                    break;
                }
                spans = factory.createSpans(configuration, props);
                break;
            }
            case 1: {
                SpanFactory factory = configuration.spanFactories.get(HeadingNode.class);
                if (factory == null) {
                    spans = null;
                    break;
                }
                int level;
                try {
                    // The level is the tag name after its first character, so "h3" gives 3. A name
                    // like "hx" throws, is logged and falls back to 0, which the range test below
                    // rejects, leaving spans null.
                    level = Integer.parseInt(tag.name.substring(1));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    level = 0;
                }
                if (level >= 1 && level <= 6) {
                    // The level goes into props, the same object that is then passed to
                    // createSpans.
                    SharedStatics.headingLevel.set(props, Integer.valueOf(level));
                    spans = factory.createSpans(configuration, props);
                    break;
                }
                spans = null;
                break;
            }
            case 2: {
                // A missing or empty src ends this case with no span, before any factory lookup.
                String src = (String) tag.attributes().get("src");
                boolean empty = TextUtils.isEmpty(src);
                ImageDimensions size = null;
                if (empty) {
                    spans = null;
                    break;
                }
                SpanFactory factory = configuration.spanFactories.get(ImageNode.class);
                if (factory == null) {
                    spans = null;
                    break;
                }
                // Throws NullPointerException here if imageSizeResolver is null.
                configuration.imageSizeResolver.getClass();
                Map attributes = tag.attributes();
                String style = (String) attributes.get("style");
                SizeValue width;
                SizeValue height;
                // Inline style wins over the width and height attributes: for style="width:100px"
                // with height="50", width comes from the style and only height is read from the
                // attribute.
                if (!TextUtils.isEmpty(style)) {
                    StyleDeclarations declarations = new StyleDeclarations(style);
                    StyleDeclarationIterator iterator = new StyleDeclarationIterator(declarations);
                    width = null;
                    height = null;
                    // Stops as soon as both dimensions were found in the inline style
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        StyleProperty property = (StyleProperty) iterator.next();
                        String key = property.key;
                        if ("width".equals(key)) {
                            width = ImageSizeParser.parseDimension(property.value);
                        } else if ("height".equals(key)) {
                            height = ImageSizeParser.parseDimension(property.value);
                        }
                    } while (width == null || height == null);
                } else {
                    width = null;
                    height = null;
                }
                if (width != null && height != null) {
                    size = new ImageDimensions(width, height);
                } else {
                    if (width == null) {
                        width = ImageSizeParser.parseDimension((String) attributes.get("width"));
                    }
                    if (height == null) {
                        height = ImageSizeParser.parseDimension((String) attributes.get("height"));
                    }
                    // If neither source gives a dimension, size stays null; if only one does,
                    // ImageDimensions is built with the other left null.
                    if (width != null || height != null) {
                        size = new ImageDimensions(width, height);
                    }
                }
                // props receive the source, the possibly null size and a false link flag before
                // the factory runs.
                CommonUtils.imageDestination.set(props, src);
                CommonUtils.imageSize.set(props, size);
                CommonUtils.replacementTextIsLink.set(props, Boolean.FALSE);
                spans = factory.createSpans(configuration, props);
                break;
            }
            case 3: {
                String href = (String) tag.attributes().get("href");
                // An empty or absent href, or a missing LinkNode factory, falls through to spans =
                // null.
                if (!TextUtils.isEmpty(href)) {
                    SpanFactory factory = configuration.spanFactories.get(LinkNode.class);
                    if (factory != null) {
                        SharedStatics.linkDestination.set(props, href);
                        spans = factory.createSpans(configuration, props);
                        break;
                    }
                }
                spans = null;
                break;
            }
            case 4: {
                SpanFactory factory = configuration.spanFactories.get(StrongEmphasisNode.class);
                if (factory == null) {
                    spans = null;
                    break;
                }
                spans = factory.createSpans(configuration, props);
                break;
            }
            // The sub and sup variants build a ScriptSpan directly, with arguments 2 and 3,
            // without consulting any factory.
            case 5:
                spans = new ScriptSpan(2);
                break;
            default:
                spans = new ScriptSpan(3);
                break;
        }
        // Null spans apply nothing here; children visited above keep their own spans.
        if (spans != null) {
            int end = tag.end;
            SpannedBuilder.applySpan((SpannedBuilder) holder.builder, spans, tag.start, end);
        }
    }

    /**
     * Builds a new list or singleton on each call; the names must match what the handle branch for
     * the same variant expects.
     */
    @Override
    public final Collection supportedTags() {
        switch (this.variant) {
            case 0:
                return Arrays.asList("i", "em", "cite", "dfn");
            case 1:
                return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
            case 2:
                return Collections.singleton("img");
            case 3:
                return Collections.singleton("a");
            case 4:
                return Arrays.asList("b", "strong");
            case 5:
                return Collections.singleton("sub");
            default:
                return Collections.singleton("sup");
        }
    }
}
