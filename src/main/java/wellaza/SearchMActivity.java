/*
 * Searches for people page by page and shows the results in a list that ends with a load-more
 * placeholder row while pages remain. init wires the views and hands the activity to outside
 * listener and handler classes. postSearch sends the keyword and pageIndex to the search endpoint
 * with searchHandler as the receiver, and addData merges a SearchPersonResp into personList. The
 * static accessors at the bottom let those classes read and change keyword, pageIndex, pageCount
 * and the views, and call postSearch and addData.
 */
package wellaza;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wellaza.bean.PersonItem;
import wellaza.bean.SearchPersonResp;
import wellaza.controller.CommonController;
import wellaza.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.SearchHideHandler;
import unnamed.SearchResultHandler;
import unnamed.SearchCloseListener;
import unnamed.SearchClickListener;
import unnamed.SearchClearListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchPersonAdapter;

public class SearchMActivity extends BaseActivity
{

	private ImageView backButton;
	private EditText searchEdit;
	private ImageView searchButton;
	private TextView cancelText;
	private ListView resultList;
	private SearchPersonAdapter adapter;
	private String keyword;
	/**
	 * Next page to request, starting at 1; addData advances it after each merged page, and
	 * setPageIndex can set it back.
	 */
	private int pageIndex = 1;
	/**
	 * Total pages reported by the server, where 0 means not yet known; addData fills it only once,
	 * from the first response whose pageInfo.num is non-zero.
	 */
	private int pageCount = 0;
	private ArrayList<PersonItem> personList;
	private ArrayList<PersonItem> newPersons;
	private RelativeLayout emptyLayout;
	private DisplayImageOptions displayOptions;
	private Handler hideHandler = new SearchHideHandler(this);
	private Handler searchHandler = new SearchResultHandler(this);

	@Override
	public void init()
	{
		backButton = (ImageView) this.findViewById(R.id.activity_back);
		searchButton = (ImageView) this.findViewById(R.id.search_x_icon);
		cancelText = (TextView) this.findViewById(R.id.radio_tab_right_text);
		searchEdit = (EditText) this.findViewById(R.id.search_edit_text);
		searchEdit.setFocusable(true);
		searchEdit.setFocusableInTouchMode(true);
		KeyBoardUtil.showKeyBoard(this);
		resultList = (ListView) this.findViewById(R.id.search_result_list);
		backButton.setOnClickListener(new SearchCloseListener(this));
		cancelText.setOnClickListener(new SearchClickListener(this));
		searchButton.setOnClickListener(new SearchClearListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		emptyLayout = (RelativeLayout) this.findViewById(R.id.layout_empty);
		TextView emptyText = (TextView) this.findViewById(R.id.empty_title_text);
		emptyText.setText("暂无数据");
		View imgView = findViewById(R.id.empty_img);
		imgView.setVisibility(View.GONE);
		// Head images show the headimg drawable while loading, for an empty URI and on failure,
		// are drawn with a corner radius of 10, and are cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.headimg).showImageForEmptyUri(R.drawable.headimg).showImageOnFail(R.drawable.headimg).displayer(new RoundedBitmapDisplayer(10)).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();
	}

	private void postSearch()
	{
		LinkedHashMap<String, String> param = new LinkedHashMap<>();
		// The search key is sent only for a non-empty keyword, so a null or empty keyword requests
		// an unfiltered page; pageId is always sent.
		if (!TextUtils.isEmpty(keyword))
		{
			param.put("search", keyword);
		}
		param.put("pageId", pageIndex + "");
		CommonController.getInstance().post("http://www.service.example/UserV2/searchUser", param, SearchMActivity.this, pageIndex, searchHandler, SearchPersonResp.class);
	}

	private void addData(SearchPersonResp item)
	{
		if (newPersons == null)
		{
			newPersons = new ArrayList<>();
		}
		if (personList == null)
		{
			personList = new ArrayList<>();
		}
		// pageCount is fixed by the first response with a non-zero num; later responses never
		// change it unless setPageCount sets it back to 0.
		if (pageCount == 0 && item.pageInfo.num != 0)
		{
			pageCount = item.pageInfo.pageCount;
		}
		// Empties the list object from the previous response before the field is pointed at the
		// new one; personList already holds those elements through addAll.
		newPersons.clear();
		newPersons = (ArrayList<PersonItem>) item.list;
		if (adapter == null)
		{
			adapter = new SearchPersonAdapter(this, this, R.layout.search_item_lay, personList);
			resultList.setAdapter(adapter);
		}
		// While pageCount is still 0 nothing is appended and the adapter is not notified, so a
		// response with num 0 leaves the list unchanged.
		if (pageCount != 0)
		{
			if (pageIndex != 1)
			{
				// 去掉列表末尾的“加载更多”占位项
				PersonItem middleItem = adapter.getItem(adapter.getCount() - 1);
				adapter.remove(middleItem);
			}
			personList.addAll(newPersons);
			// The post-increment runs whether or not the test passes. With pageCount 3: page 1
			// gives 3 > 1, pageIndex 2 and a placeholder; page 2 gives 3 > 2, pageIndex 3 and a
			// placeholder; page 3 gives 3 > 3 false, no placeholder, and pageIndex still becomes
			// 4.
			if (pageCount > pageIndex++)
			{
				Log.e("aab", "pageSumNew = " + pageCount);
				Log.e("aab", "pageIndex = " + pageIndex);
				PersonItem pullItem = new PersonItem();
				// user_id "-1" marks the load-more placeholder that the next page removes from the
				// end of the list.
				pullItem.user_id = "-1";
				personList.add(pullItem);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void loadViewLayout()
	{
		setContentView(R.layout.search_lay);
	}

	// Accessors for the pieces in unnamed/.
	public static EditText getSearchEdit(SearchMActivity a) { return a.searchEdit; }
	public static ListView getResultList(SearchMActivity a) { return a.resultList; }
	public static RelativeLayout getEmptyLayout(SearchMActivity a) { return a.emptyLayout; }
	public static String getKeyword(SearchMActivity a) { return a.keyword; }
	public static void setKeyword(SearchMActivity a, String v) { a.keyword = v; }
	public static ArrayList<PersonItem> getPersonList(SearchMActivity a) { return a.personList; }
	public static void setPageCount(SearchMActivity a, int v) { a.pageCount = v; }
	public static void setPageIndex(SearchMActivity a, int v) { a.pageIndex = v; }
	public static void requestSearch(SearchMActivity a) { a.postSearch(); }
	public static void handleResult(SearchMActivity a, SearchPersonResp v) { a.addData(v); }
	public static DisplayImageOptions getDisplayOptions(SearchMActivity a) { return a.displayOptions; }
}
