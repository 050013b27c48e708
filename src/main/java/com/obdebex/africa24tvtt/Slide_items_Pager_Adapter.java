/*
 * Feeds a ViewPager with one page per SliderItem, each inflated from image_slider_layout_item,
 * showing the item's title and an image that Glide loads and fits centred. The pager calls
 * instantiateItem to add a page to its container, and the page View itself is returned as the page
 * key. That is why isViewFromObject compares by identity and destroyItem casts the key back to a
 * View to remove it. The page count is the list's size at each call.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obdebex.africa24tvtt.data.SliderItem;

import java.util.List;

public class Slide_items_Pager_Adapter extends PagerAdapter
{

    private List<SliderItem> theSlideItemsModelClassList;
    private Context Mcontext;

    public Slide_items_Pager_Adapter(Context mContext, List<SliderItem> theSlideItemsModelClassList) {
        this.Mcontext = mContext;
        this.theSlideItemsModelClassList = theSlideItemsModelClassList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) Mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null root, the layout_* attributes of the XML root are not applied; the view is
        // attached to the pager by addView below.
        View theView = layoutInflater.inflate(R.layout.image_slider_layout_item, null);

        ImageView imageView = theView.findViewById(R.id.my_featured_image);
        TextView textView = theView.findViewById(R.id.my_caption_title );

        textView.setText(theSlideItemsModelClassList.get(position).getTitle());


        ((RequestBuilder) Glide.with(Mcontext).load(theSlideItemsModelClassList.get(position).getImageUrl()).fitCenter()).into(imageView);

        container.addView(theView);
        return theView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return theSlideItemsModelClassList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        View view = (View) object;
        container.removeView(view);

    }
}
