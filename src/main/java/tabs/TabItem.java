package tabs;

/**
 * One tab card of the wash services screen: its position, header, title, content text and icon.
 */
public final class TabItem {
    public final int id;
    public final String header;
    public final String title;
    public final String content;
    public final int icon;

    public TabItem(int id, String header, String title, String content, int icon) {
        this.id = id;
        this.header = header;
        this.title = title;
        this.content = content;
        this.icon = icon;
    }
}
