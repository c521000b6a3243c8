package template;

import java.io.Writer;
import java.util.List;

/** A parsed text template: its parts, each written out with the values of a context. */
public final class Template {
    public final List<Node> nodes;

    public Template(List<Node> nodes) {
        this.nodes = nodes;
    }

    /** The values a template is written with, and where it stands among its siblings. */
    public static final class RenderContext {
        public final Object data;
        public final RenderContext parent;
        public final int index;
        public final boolean onFirst;
        public final boolean onLast;

        public RenderContext(Object data, RenderContext parent, int index, boolean onFirst, boolean onLast) {
            this.data = data;
            this.parent = parent;
            this.index = index;
            this.onFirst = onFirst;
            this.onLast = onLast;
        }
    }

    public static final class Node {
        private final com.samskivert.mustache.Template compiled;

        public Node(com.samskivert.mustache.Template compiled) {
            this.compiled = compiled;
        }

        public void execute(Template template, RenderContext context, Writer out) {
            compiled.execute(context.data, out);
        }
    }
}
