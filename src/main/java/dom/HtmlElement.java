package dom;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTML element as HtmlCleaner parsed it (stands for its TagNode): its name, its parent (info)
 * and its children, each an HtmlElement or a String of text.
 */
public final class HtmlElement {
    public final TagNode node;
    public final String name;
    public final HtmlElement info;
    public final List<Object> children = new ArrayList<>();

    public HtmlElement(TagNode node, HtmlElement parent) {
        this.node = node;
        this.name = node.getName();
        this.info = parent;
        for (Object child : node.getAllChildren()) {
            if (child instanceof TagNode) {
                children.add(new HtmlElement((TagNode) child, this));
            } else if (child instanceof ContentNode) {
                children.add(((ContentNode) child).getContent());
            }
        }
    }

    /**
     * The attribute's value, or null when the element has none.
     */
    public final String attr(String name) {
        return node.getAttributeByName(name);
    }
}
