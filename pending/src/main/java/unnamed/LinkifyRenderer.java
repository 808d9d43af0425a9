/*
 * Renders markdown nodes into the visitor's span builder, and kind picks the path. Kinds 0 and 1
 * pass a text node's label or an indented block's literal to CodeBlockPlugin.renderCode. Any other
 * kind appends the literal text, then runs Android Linkify over it once per options entry and
 * turns each URLSpan it finds into a LinkNode span. owner must be a CodeBlockPlugin for kinds 0
 * and 1 and a LinkifyExtension otherwise, or the casts fail.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;

public final class LinkifyRenderer implements NodeRenderer {
  public final int kind;
  public final BasePlugin owner;

  public LinkifyRenderer(BasePlugin owner, int tag) {
    this.kind = tag;
    this.owner = owner;
  }

  @Override
  public final void visit(MarkdownVisitor visitor, MarkdownNode node) {
    switch (this.kind) {
      case 0:
        String label = ((TextNode) node).label;
        CodeBlockPlugin.renderCode((CodeBlockPlugin) this.owner, visitor, label);
        break;
      case 1:
        String literal = ((IndentedBlock) node).literal;
        CodeBlockPlugin.renderCode((CodeBlockPlugin) this.owner, visitor, literal);
        break;
      default:
        String text = ((TextLiteral) node).literal;
        ((SpannedBuilder) visitor.builder).text.append(text);
        LinkifyExtension extension = (LinkifyExtension) this.owner;
        if (!extension.options.isEmpty()) {
          // The text has just been appended, so it starts at the builder's length minus its own
          // length; for example, a length of 50 after appending 12 characters gives start 38.
          int start = visitor.length() - text.length();

          for (LinkifyOptions options : (ArrayList<LinkifyOptions>) extension.options) {
            options.getClass();
            RenderConfig config = (RenderConfig) visitor.configuration;
            SpanFactory factory = config.spanFactories.get(LinkNode.class);
            if (factory != null) {
              // Linkify runs on a separate copy that holds only this text, so the span offsets it
              // reports count from the text and are shifted by start below.
              SpannableStringBuilder linked = new SpannableStringBuilder(text);
              int mask = options.mask;
              options.getClass();
              // addLinks returns false when nothing matched, and then no spans are made for this
              // options entry.
              if (Linkify.addLinks(linked, mask)) {
                int length = linked.length();
                URLSpan[] spans = linked.getSpans(0, length, URLSpan.class);
                if (spans != null && spans.length > 0) {
                  for (int index = 0; index < spans.length; ++index) {
                    URLSpan span = spans[index];
                    RenderProp destination = Checks.linkDestination;
                    String url = span.getURL();
                    RenderProps props = (RenderProps) visitor.renderProps;
                    // The URL is written into the shared render props just before each factory
                    // call, so each created span gets its own destination.
                    destination.set(props, url);
                    Object spanObject = factory.create(config, props);
                    int spanStart = linked.getSpanStart(span) + start;
                    int spanEnd = linked.getSpanEnd(span) + start;
                    SpannedBuilder.applySpan((SpannedBuilder) visitor.builder, spanObject, spanStart, spanEnd);
                  }
                }
              }
            }
          }
        }
    }

  }
}
