/*
 * Binds background photos to rows in the background chooser. Each photo fills the screen width,
 * with its height scaled to keep the aspect ratio. The row holding the currently chosen background
 * shows a tip, and a click on any row returns that photo to the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wellaza.ChoiceInfoBgActivity;
import wellaza.bean.CommonPhoto;
import wellaza.util.Common;
import wellaza.util.ScreenInfo;
import wellaza.util.ViewHolder;

import java.util.List;

public class InfoBgAdapter extends ArrayAdapter<CommonPhoto> {
    final ChoiceInfoBgActivity activity;
    int layoutRes;
    LayoutInflater inflater;

    public InfoBgAdapter(ChoiceInfoBgActivity activity, Context context, int layoutRes, List<CommonPhoto> newsItemList) {
        super(context, layoutRes, newsItemList);
        this.activity = activity;
        this.layoutRes = layoutRes;
        inflater = activity.getLayoutInflater();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        CommonPhoto bean = getItem(position);

        if (convertView == null)
            convertView = inflater.inflate(layoutRes, container, false);

        TextView tipView = ViewHolder.get(convertView, R.id.tip_only_press);
        ImageView photo = ViewHolder.get(convertView, R.id.photo);

        // scale the image to the screen width, keeping its aspect ratio
        int screen_width = ScreenInfo.getScreenInfo(activity).widthPixels;
        // The height is the photo height times the screen width over the photo width: a 600 by 400
        // photo on a 1080-pixel screen gets 400 × 1080 / 600 = 720.
        double per = (bean.height * screen_width / bean.width);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, (int) per);
        // An 8 dp top margin, converted to pixels, spaces the photos apart.
        params.setMargins(0, Common.dip2px(activity, 8), 0, 0);
        photo.setLayoutParams(params);
        activity.imageLoader.displayImage(bean.url, photo, ChoiceInfoBgActivity.getImageOptions(activity));
        // The tip marks the background whose id matches the activity's current one, and it is set
        // on every bind because rows are recycled.
        if (TextUtils.equals(ChoiceInfoBgActivity.getInfoBgId(activity), bean.bg_img_id))
            tipView.setVisibility(View.VISIBLE);
        else
            tipView.setVisibility(View.GONE);
        // A new listener on each bind ties the click to this row's current photo.
        convertView.setOnClickListener(new InfoBgItemClickListener(this, bean));
        return convertView;
    }
}
