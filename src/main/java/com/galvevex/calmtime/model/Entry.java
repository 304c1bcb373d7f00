/*
 * Holds an entry's author, title and type through plain setters, and leaves opening to subclasses
 * through open(Activity), which MainActivity calls on a tap.
 */
package com.galvevex.calmtime.model;

import android.app.Activity;

/**
 * An item of the catalogue: who made it, what it is called and how it is opened.
 */
public abstract class Entry {

    /**
     * All three fields stay null until their setters run, and no setter checks its argument.
     */
    private String author;
    private String title;
    private Type type;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /** Opens the entry from the given activity, for example by playing it. */
    public abstract void open(Activity activity);
}
