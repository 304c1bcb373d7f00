package com.galvevex.calmtime.model;

/**
 * Enum for the different entry types
 */
public enum Type {
    /**
     * The only value; every YouTubeEntry sets it in its constructor.
     */
    YOU_TUBE_ENTRY

}
