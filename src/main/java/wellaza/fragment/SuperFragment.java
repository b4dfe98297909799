/*
 * Base for the fragments in this package. onCreate fills context and activity from getActivity(),
 * and also sets the fragment manager and an ACache for that activity, so subclasses may use these
 * only after calling super.onCreate.
 */
package wellaza.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import wellaza.util.ACache;

import java.util.LinkedHashMap;

public class SuperFragment extends Fragment{
	public Context context=null;
	
	public Activity activity=null;
	
	public ImageLoader imageLoader=ImageLoader.getInstance(); 
	
	/**
	 * Shared request parameters that subclasses post as-is; nothing in this class fills the map.
	 */
	public LinkedHashMap<String,String> map=new  LinkedHashMap<String,String>(); 
	
	protected FragmentManager frgm;//控制片段(Fragment)	
	
	public ACache mCache;//用于存储数据
	
	protected  View view;//全局变量

	/**
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frgm=getFragmentManager();
		context=getActivity();
		activity=getActivity();
		mCache=ACache.get(activity);
	}
	
	
}
