package wellaza.controller;

import android.content.Context;
import android.os.Handler;

import wellaza.bean.UploadImageInfo;
import wellaza.util.LoadingViewManager;
import wellaza.util.MyExecutorService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.PostWithLogThread;
import unnamed.PostTopicRequestThread;
import unnamed.CommonPostThread;
import unnamed.PostRequestThread;
import unnamed.PostResponseThread;
import unnamed.PostDataThread;
import unnamed.GetLoggingThread;
import unnamed.LiteHttpRequestThread;
import unnamed.GetRequestThread;
import unnamed.GetDataThread;

public class CommonController extends BaseController {

	private static CommonController instance = null;

	private CommonController() {

	}

	public static CommonController getInstance() {
		if (instance == null) {
			instance = new CommonController();
		}
		return instance;
	}

	/***
	 * 提交LinkHashMap提交数据请求，显示加载对话框
	 * @param url 	请求地址
	 * @param paramsMap 	参数存储的键值对对象
	 * @param context 	上下文对象Context
	 * @param handler  结果处理handler
	 * @param classOfT  解析对象的Class
	 * @param <T>	  解析后对象类型
	 */
	public <T> void post(String url, LinkedHashMap<String, String> paramsMap, final Context context, final Handler handler, Class<T> classOfT) {
		LoadingViewManager.getProgressDialog(context);
		MyExecutorService.getExecutorService().execute(new PostWithLogThread(this, url, paramsMap, context, classOfT, handler));
	}


	/***
	 * 提交对Map 键值对数据请求，不显示对话框
	 * @param url 	请求地址
	 * @param paramsMap 	参数存储的键值对对象
	 * @param context 	上下文对象Context
	 * @param handler  	结果处理handler
	 * @param <T>	  解析后对象类型
	 */
	public <T> void post(String url, final Map<String, String> paramsMap, final Context context, final Handler handler) {
		MyExecutorService.getExecutorService().execute(new CommonPostThread(this, url, paramsMap, context, handler));
	}

	/***
	 * 提交对Map 键值对数据请求，isShowDialog为1时显示对话框
	 * @param url 	请求地址
	 * @param paramsMap 	参数存储的键值对对象
	 * @param context 	上下文对象Context
	 * @param handler  	结果处理handler
	 * @param isShowDialog	是否显示对话框
	 * @param classOfT	解析对象的Class
	 * @param <T>	  解析后对象类型
	 */
	public <T> void post(String url, final LinkedHashMap<String, String> paramsMap, final Context context, final int isShowDialog, final Handler handler, Class<T> classOfT) {
		if (isShowDialog == 1) {
			LoadingViewManager.getProgressDialog(context);
		}
		MyExecutorService.getExecutorService().execute(new PostRequestThread(this, url, paramsMap, context, classOfT, handler));
	}


	public <T> void postNoProgress(String url, final LinkedHashMap<String, String> paramsMap, final Context context, final int isShowDialog, final Handler handler, Class<T> classOfT) {
		MyExecutorService.getExecutorService().execute(new PostResponseThread(this, url, paramsMap, context, classOfT, handler));
	}

	public <T> void postNoProgressDialog(String url, final LinkedHashMap<String, String> paramsMap, final Context context, final Handler handler, Class<T> classOfT) {

		MyExecutorService.getExecutorService().execute(new PostDataThread(this, url, paramsMap, context, classOfT, handler));
	}

	public <T> void get(String url,  final Context context, final Handler handler,  Class<T> classOfT) {
		LoadingViewManager.getProgressDialog(context);
		MyExecutorService.getExecutorService().execute(new GetLoggingThread(this, url, context, classOfT, handler));
	}

	/**发送Lite-Http的请求
	 *
	 * @param url			url地址
	 * @param context		上下文对象
	 * @param handler		请求结果的handler
	 * @param imageInfoList	请求的参数的UploadImageInfo的list
	 * @param classOfT		请求结果bean的对应的解析对象Class
	 * @param <T>			解析后对象类型
	 */
	public <T> void LiteHttp(String url, final Context context, final Handler handler, List<UploadImageInfo> imageInfoList, Class<T> classOfT) {
		LoadingViewManager.getProgressDialog(context);
		MyExecutorService.getExecutorService().execute(new LiteHttpRequestThread(this, url, context, imageInfoList, classOfT, handler));
	}

	/**
	 * 发送GET方式请求，始终显示对话框
	 * @param url			url地址
	 * @param context		上下文对象
	 * @param isShowDialog	未使用
	 * @param handler		请求结果的handler
	 * @param classOfT		请求结果bean的对应的解析对象Class
	 * @param <T>			解析后对象类型
	 */
	public <T> void get(String url,  final Context context, final int isShowDialog,  final Handler handler,  Class<T> classOfT) {
		LoadingViewManager.getProgressDialog(context);
		MyExecutorService.getExecutorService().execute(new GetRequestThread(this, url, context, classOfT, handler));
	}

	public <T> void getNoProgressDialog(String url,  final Context context,  final Handler handler,  Class<T> classOfT) {
		MyExecutorService.getExecutorService().execute(new GetDataThread(this, url, context, classOfT, handler));
	}

	/**
	 * 发送发布帖子的方法
	 * @param url			url地址
	 * @param context		上下文对象
	 * @param handler		请求结果的handler
	 * @param imageInfoList	帖子需要上传的图片List
	 * @param params		帖子的内容
	 * @param classOfT		请求结果bean的对应的解析对象Class
	 * @param <T>			解析后对象类型
	 */
	public <T> void postTopic(String url, Context context, Handler handler, List<UploadImageInfo> imageInfoList, LinkedHashMap<String, String> params, Class<T> classOfT) {
		LoadingViewManager.getProgressDialog(context);
		MyExecutorService.getExecutorService().execute(new PostTopicRequestThread(this, url, context, imageInfoList, params, classOfT, handler));
	}


}
