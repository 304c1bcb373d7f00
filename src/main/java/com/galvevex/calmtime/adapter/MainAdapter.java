/*
 * Supplies the rows of an Android list from a list of entries, showing each entry's author, title
 * and, for YouTube entries, its length, plus an author picture. getView reuses recycled row views
 * through a ViewHolder kept as the view's tag, so the child views are looked up only when a row is
 * first inflated. The picture resource is chosen by exact author name and handed to ImageUtils,
 * which decodes it once the ImageView has been laid out and its size is known.
 */
package com.galvevex.calmtime.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevex.calmtime.R;
import com.galvevex.calmtime.model.Entry;
import com.galvevex.calmtime.model.YouTubeEntry;
import com.galvevex.calmtime.utils.ImageUtils;

import java.util.List;

public class MainAdapter extends BaseAdapter {

    private static final boolean DEBUG = false;

    private static final String TAG = "MainAdapter";

    /**
     * The caller's list itself is kept, not a copy, so getCount, getItem and getView read it on
     * every call and the row index equals the list index.
     */
    private List<Entry> mEntriesLst;

    /** The mInflater to use to get the row layout and init the views. */
    private LayoutInflater mInflater;

    private Context mContext;

    public MainAdapter(Context context, List<Entry> entries) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        mEntriesLst = entries;

    }

    @Override
    public int getCount() {
        return mEntriesLst.size();
    }

    @Override
    public Entry getItem(int position) {
        return mEntriesLst.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow positions rather than particular entries.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // getView is called far more often than you'd perhaps like
        if (convertView == null) {

            // no View to re-use, create from scratch and set the tag
            holder = new ViewHolder();
            // attachToRoot is false because the list view adds the row itself; passing parent
            // still gives the row the right layout params.
            convertView = mInflater.inflate(R.layout.item_entry, parent, false);
            // This cast requires the root of item_entry to be a RelativeLayout, otherwise it
            // throws ClassCastException.
            holder.layout = (RelativeLayout) convertView;
            holder.ivAuthor = convertView.findViewById(R.id.imageViewAuthor);
            holder.tvAuthor = convertView.findViewById(R.id.textViewAuthor);
            holder.tvTitle = convertView.findViewById(R.id.textViewTitle);
            holder.tvLength = convertView.findViewById(R.id.textViewLength);
            convertView.setTag(holder);

        } else {
            // get the ViewHolder back to get fast access to theLayout and TextView
            holder = (ViewHolder) convertView.getTag();
        }




        final Entry entry = mEntriesLst.get(position);

        holder.tvAuthor.setText(entry.getAuthor());

        holder.tvTitle.setText(entry.getTitle());

        // Only YouTubeEntry carries a length; every entry built by EntryFactory is one.
        if (entry instanceof YouTubeEntry)
            holder.tvLength.setText(((YouTubeEntry) entry).getLength());
        int res = getAuthorImageResource(entry.getAuthor());

        // The bitmap is set after layout, because the decode scales the image to the ImageView's
        // measured width and height.
        ImageUtils.setPicWithViewTreeObserver(holder.ivAuthor, res, mContext);


        return convertView;
    }

    /**
     * Matching is exact and case-sensitive, so an author string must be spelled exactly as in
     * EntryFactory to get its picture, and any other name falls back to default_image. Because
     * equals is called on authorName, a null author throws NullPointerException.
     */
    private int getAuthorImageResource(String authorName) {

        int res = R.drawable.default_image;

        if (authorName.equals("Adyashanti"))
            res = R.drawable.adyashanti;
        else if (authorName.equals("Thich Nhat Hanh"))
            res = R.drawable.thich;
        else if (authorName.equals("Christine Breese"))
            res = R.drawable.breese;
        else if (authorName.equals("Marianne Williamson"))
            res = R.drawable.marianne;
        else if (authorName.equals("Caroline Myss"))
            res = R.drawable.caroline;
        else if (authorName.equals("Pema Chodron"))
            res = R.drawable.pema_chodron;
        else if (authorName.equals("B. Alan Wallace"))
            res = R.drawable.alanpic;
        else if (authorName.equals("Inner Worlds, Outer Worlds"))
            res = R.drawable.inner_worlds;
        else if (authorName.equals("Eckhart Tolle"))
            res = R.drawable.eckhart_tolle;
        else if (authorName.equals("Honest Guys"))
            res = R.drawable.honest_gs;

        return res;
    }
    
    /**
     * Holds the row's child views so that recycled rows skip findViewById; it is stored as the
     * row's tag in getView.
     */
    public class ViewHolder {

        RelativeLayout layout;
        ImageView ivAuthor;

        TextView tvAuthor;

        TextView tvTitle;
        
        TextView tvLength;

    }
   
}
