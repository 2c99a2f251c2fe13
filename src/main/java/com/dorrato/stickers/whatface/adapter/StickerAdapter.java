/*
 * Grid adapter that turns a position into a sticker drawable found by name at runtime and shows it
 * in a square cell. A new cell is inflated, sized, given a holder and animated only when no
 * recycled view is passed in, while every call sets the name, resource id and image. The count
 * comes from the caller and is not checked against the drawables that exist.
 */
package com.dorrato.stickers.whatface.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorrato.stickers.whatface.R;
import com.dorrato.stickers.whatface.holder.StickerViewHolder;

public class StickerAdapter extends BaseAdapter {


    private Activity activity;

    /**
     * Both take the constructor's width, so each cell is a square of width by width pixels.
     */
    int itemHeight, itemWidth;

    private String resPrefix;

    private int count;

    /**
     * The context must be an Activity, because it is cast here and any other Context throws
     * ClassCastException. The adapter uses it for the inflater, resources and Glide.
     */
    public StickerAdapter(Context context, int width, String resPrefix, int count) {
        this.activity = (Activity) context;
        this.itemHeight = width;
        this.itemWidth = width;
        this.resPrefix = resPrefix;
        this.count = count;
    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }


    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        StickerViewHolder holder = null;


        // The view holder stored as the tag lets recycled cells skip inflating and findViewById.
        if (convertView == null) {

            vi = activity.getLayoutInflater().inflate(R.layout.item_grid_stickers, null);

            RelativeLayout rlTopLayout = vi.findViewById(R.id.sticker_row);


            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(itemWidth, itemHeight);

            rlTopLayout.setLayoutParams(layoutParams);


            holder = new StickerViewHolder();


            holder.image = vi.findViewById(R.id.img);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

            // This animation plays only when a cell is first inflated, while a recycled cell only
            // gets the animation passed to Glide below.
            Animation apearingAnimation = AnimationUtils.loadAnimation(activity, R.anim.apearing_animation);
            holder.image.setAnimation(apearingAnimation);
            holder.image.startAnimation(apearingAnimation);

            vi.setTag(holder);

        } else
            holder = (StickerViewHolder) vi.getTag();


        // Stickers are drawables named by prefix plus a 1-based index
        String resName = resPrefix + (position + 1);
        holder.setName(resName);
        // getIdentifier returns 0 when no drawable has that name. Example: with prefix "s",
        // position 0 looks up the drawable "s1".
        int resId = activity.getResources().getIdentifier(resName, "drawable", activity.getPackageName());
        holder.setResourceId(resId);

        // Loads by resource id into the holder's image, replacing whatever a recycled cell showed
        // before.
        Glide.with(activity)
                .load(resId)
                .fitCenter()
                .centerCrop()
                .animate(AnimationUtils.loadAnimation(activity, R.anim.apearing_animation))
                .into(holder.image);


        return vi;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }


    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }


    /**
     * Positions 0 to count-1 map to the drawables prefix1 to prefix plus count.
     */
    @Override
    public int getCount() {
        return this.count;
    }


    @Override
    public Object getItem(int position) {
        // Callers get no data item for any position: the item is always null and the id is always
        // 0.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }


}
