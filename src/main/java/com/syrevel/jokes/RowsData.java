package com.syrevel.jokes;

/**
 * One row of a category table: the joke (title), a short line for it (description), and the read
 * and bookmark flags, 0 or 1.
 */
public class RowsData {
    private String title;
    private String description;
    private int read;
    private int bookmark;

    /**
     * Values are stored unchecked, so the 0 or 1 rule rests on the caller; with no setters, a
     * changed flag needs a new RowsData.
     */
    public RowsData(String title, String description, int read, int bookmark) {
        this.title = title;
        this.description = description;
        this.read = read;
        this.bookmark = bookmark;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getRead() {
        return read;
    }

    public int getBookmark() {
        return bookmark;
    }
}
