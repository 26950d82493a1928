/*
 * Holds a request id with a list of content entries, and exposes the first entry's identifier with
 * an empty identifier treated as absent. The nested classes are entry kinds for 3D models and
 * products.
 */
package com.ar.lornelin.deeplink;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Content {

    private String requestId;
    private List<ContentEntry> contentList;

    /**
     * Puts the single entry into a new one-element list, built as an anonymous ArrayList subclass.
     */
    public Content(String requestId, ContentEntry unique) {
        this.requestId = requestId;
        this.contentList = new ArrayList<ContentEntry>(){{
            add(unique);
        }};
    }

    public Content(String requestId, @NotNull List<ContentEntry> contentList) {
        this.requestId = requestId;
        this.contentList = contentList;
    }

    public String getRequestId() { return requestId; }

    /**
     * Needs at least one entry, because get(0) throws IndexOutOfBoundsException on an empty list.
     * Both null and "" come back as null.
     */
    public String getFirstIdentifier() {
        String identifier = contentList.get(0).getIdentifier();
        if(identifier == null || identifier.isEmpty())
            return null;
        else
            return identifier;
    }

    public static class Model3dEntry implements ContentEntry {

        private String uuid;

        public Model3dEntry(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Always null, so getFirstIdentifier returns null when a model entry comes first.
         */
        @Override
        public String getIdentifier() {
            return null;
        }
    }

    public static class ProductEntry implements ContentEntry {

        private String identifier;

        @Override
        public String getIdentifier() {
            return this.identifier;
        }
    }
}
