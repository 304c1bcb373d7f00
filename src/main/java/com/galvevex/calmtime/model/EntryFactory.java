/*
 * Builds the fixed catalogue of 27 YouTube entries that the list shows, grouped by author. Each
 * entry gets an author, a title, a display length in minutes and seconds and a YouTube video id.
 * The order in which entries are added is the order of the rows in MainAdapter. The author strings
 * also select the author picture in MainAdapter, so a renamed author there or here loses its
 * picture and shows the default image.
 */
package com.galvevex.calmtime.model;

import java.util.ArrayList;
import java.util.List;

public class EntryFactory {

    /**
     * Builds the fixed list of entries.
     *
     * @return a list with all entries
     */
    public static List<Entry> getAllEntries() {

        // A new list is made on every call, so a caller can change its copy without touching later
        // calls.
        List<Entry> entries = new ArrayList<>();


        // Arguments follow the constructor order author, title, length, id; swapping length and id
        // would still compile but show the id as length and open the wrong video.
        Entry e1 = new YouTubeEntry("Adyashanti", "A Shift of Perception", "9:56", "JO2d4gq8Xcg");
        Entry e2 = new YouTubeEntry("Adyashanti", "Adya on Oprah", "42:00", "R6e0a65mvQE");

        Entry e3 = new YouTubeEntry("Thich Nhat Hanh", "Compassionate Listening", "3:22", "lyUxYflkhzo");
        Entry e4 = new YouTubeEntry("Thich Nhat Hanh", "With Oprah", "21:51", "NJ9UtuWfs3U");
        Entry e5 = new YouTubeEntry("Thich Nhat Hanh", "What is Mindfulness", "4:01", "xD7i6VUOriI");
        Entry e6 = new YouTubeEntry("Thich Nhat Hanh", "Compassion and Suffering", "3:34", "mG3PEoJpYBs");
        Entry e7 = new YouTubeEntry("Thich Nhat Hanh", "Forgive Everything", "4:19", "yTAWeWDTbFw");

        Entry e8 = new YouTubeEntry("Christine Breese", "Higher Self", "2:45", "dD_m_S1sZfQ");
        Entry e9 = new YouTubeEntry("Christine Breese", "Satsang", "6:14", "IFXQ4_Qk6B8");
        Entry e10 = new YouTubeEntry("Christine Breese", "Karmic Grace", "10:30", "XR52_TvgsUo");
        Entry e11 = new YouTubeEntry("Christine Breese", "Emotional Intelligence", "7:26", "EthfVhtrotM");
        Entry e12 = new YouTubeEntry("Christine Breese", "Laughing Buddha", "2:50", "9nl1LE5VAxU");

        Entry e13 = new YouTubeEntry("Marianne Williamson", "Everyday Grace", "26:47", "lCfgtJ6kQDA");
        Entry e14 = new YouTubeEntry("Marianne Williamson", "Soul to Soul with Oprah", "6:00", "reS8ghE7yYI");

        Entry e15 = new YouTubeEntry("Caroline Myss", "Beyond Reason", "2:37", "PEDzBNw3Nrc");
        Entry e16 = new YouTubeEntry("Caroline Myss", "The Consciousness Movement", "2:28", "uFmclQJ_lBA");
        Entry e18 = new YouTubeEntry("Caroline Myss", "The Misssinary, The Divine Family", "10:47", "SFIc8tgbgpo");

        Entry e19 = new YouTubeEntry("Pema Chodron", "Bill Moyers on Faith and Reason – Part 1", "9:29", "GrgznKit-vI");
        Entry e20 = new YouTubeEntry("Pema Chodron", "Bill Moyers on Faith and Reason – Part 2", "9:34", "jTfx-fm_ZzU");
        Entry e21 = new YouTubeEntry("Pema Chodron", "Living Beautifully with Uncertainty and Change", "4:29", "gidBbvU8TXI");

        Entry e22 = new YouTubeEntry("B. Alan Wallace", "A Better Version of Myself ", "36:34", "IRqJoG7rlho");

        Entry e23 = new YouTubeEntry("Inner Worlds, Outer Worlds", "Part 1", "30:59", "aXuTt7c3Jkg");
        Entry e24 = new YouTubeEntry("Inner Worlds, Outer Worlds", "Part 2", "32:43", "ZIMoxXO0XvM");
        Entry e25 = new YouTubeEntry("Inner Worlds, Outer Worlds", "Part 3", "26:29", "yNEruEsb5T4");
        Entry e26 = new YouTubeEntry("Inner Worlds, Outer Worlds", "Part 4", "31:56", "qmL4CeTENtw");

        Entry e27 = new YouTubeEntry("Eckhart Tolle", "Present Moment Meditation", "36:21", "foU1qgOdtwg");

        Entry e28 = new YouTubeEntry("Honest Guys", "Guided Meditation, Deep Relaxation", "18:38", "Jyy0ra2WcQQ");


        // Only entries added here appear; an entry created above but not added is never shown.
        entries.add(e1);
        entries.add(e2);
        entries.add(e3);
        entries.add(e4);
        entries.add(e5);
        entries.add(e6);
        entries.add(e7);
        entries.add(e8);
        entries.add(e9);
        entries.add(e10);
        entries.add(e11);
        entries.add(e12);
        entries.add(e13);
        entries.add(e14);
        entries.add(e15);
        entries.add(e16);
        entries.add(e18);
        entries.add(e19);
        entries.add(e20);
        entries.add(e21);
        entries.add(e22);
        entries.add(e23);
        entries.add(e24);
        entries.add(e25);
        entries.add(e26);
        entries.add(e27);
        entries.add(e28);

        // Returns a mutable ArrayList of 27 entries.
        return entries;
    }
}
