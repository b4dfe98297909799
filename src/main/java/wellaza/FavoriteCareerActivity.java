/*
 * Shows, in a grid, the industry list passed in the "industry_id" extra, with a save action in the
 * header. onCreate builds image display options, and other classes read them through
 * getImageOptions. init takes the list from the intent and hands it to IndustryAdapter2 together
 * with this activity. A tap on save goes to FavoriteCareerSubmitListener, and the reply handler is
 * reached through getHandler.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import wellaza.bean.IndustryInfo;
import wellaza.view.MyGridView;

import java.util.ArrayList;

import unnamed.FavoriteCareerCloseListener;
import unnamed.FavoriteCareerSaveHandler;
import unnamed.FavoriteCareerSubmitListener;
import unnamed.IndustryAdapter2;

public class FavoriteCareerActivity extends BaseActivity {
    private TextView titleView,
            saveView;
    private ImageView backView;
    private MyGridView gridView;
    private ArrayList<IndustryInfo> industries;
    private IndustryAdapter2 adapter;
    private DisplayImageOptions imageOptions;
    private Handler handler = new FavoriteCareerSaveHandler(this);

    public static ArrayList getIndustries(FavoriteCareerActivity activity) {
        return activity.industries;
    }

    public static Handler getHandler(FavoriteCareerActivity activity) {
        return activity.handler;
    }

    public static DisplayImageOptions getImageOptions(FavoriteCareerActivity activity) {
        return activity.imageOptions;
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_text);
        backView = (ImageView) findViewById(R.id.img_back);
        saveView = (TextView) findViewById(R.id.add_tv);
        titleView.setText("选择关注新鲜事");
        backView.setOnClickListener(new FavoriteCareerCloseListener(this));
        backView.setVisibility(View.VISIBLE);
        saveView.setText("保存");
        saveView.setVisibility(View.VISIBLE);
        gridView = (MyGridView) findViewById(R.id.career_edit_gridview);
        // The extra must be an ArrayList of IndustryInfo; the cast is unchecked. If the intent has
        // no extras, getExtras() returns null and this line throws. getIndustries returns this
        // same list reference.
        industries = (ArrayList<IndustryInfo>) getIntent().getExtras()
                .get("industry_id");
        // The grid as a whole takes neither touch nor focus.
        gridView.setEnabled(false);
        gridView.setFocusable(false);
        adapter = new IndustryAdapter2(this, this, R.layout.gridview_item_select,
                industries);
        gridView.setAdapter(adapter);
        saveView.setOnClickListener(new FavoriteCareerSubmitListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each case (loading, empty URI, failed load) shows default_square_image. Images are
        // cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_square_image)
                .showImageForEmptyUri(R.drawable.default_square_image)
                .showImageOnFail(R.drawable.default_square_image)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.career_edit_layout);
    }

}
