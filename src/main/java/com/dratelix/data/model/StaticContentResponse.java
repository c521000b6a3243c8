package com.dratelix.data.model;

/**
 * A piece of static content: a page or card with its title, HTML, button and media, and named parameters (url, adjustEvent, ...).
 */
public final class StaticContentResponse {
    private String keyword;
    private String title;
    private String htmlContent;
    private String buttonText;
    private MediaResponse icon;
    private MediaResponse media;
    private java.util.Map<String, String> parameters;

    public final String getKeyword() {
        return keyword;
    }

    public final String getTitle() {
        return title;
    }

    public final String getHtmlContent() {
        return htmlContent;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final MediaResponse getIcon() {
        return icon;
    }

    public final MediaResponse getMedia() {
        return media;
    }

    public final java.util.Map<String, String> getParameters() {
        return parameters;
    }

    /** The value of the named parameter, or null. */
    public final String getParameter(String name) {
        return parameters == null ? null : parameters.get(name);
    }
}
