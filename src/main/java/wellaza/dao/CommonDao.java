/*
 * Performs HTTP calls through the shared LiteHttp client and parses each JSON reply into the
 * requested class with the shared Gson. post adds user, location and channel fields and sends them
 * through performPost as a multipart body of string parts. LiteHttp and postTopic add image file
 * parts. Every path except get adds a token from createToken, which is built from stored user data
 * and the last URL segment. All methods are static and run the request on the calling thread.
 */
package wellaza.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.litesuits.http.log.HttpLog;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import wellaza.bean.UploadImageInfo;
import wellaza.controller.LiteHttpInstance;
import wellaza.util.Common;
import wellaza.util.MD5;
import wellaza.util.SharedPreferenceUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint({ "ParserError", "ParserError" })
public class CommonDao implements BaseDao {

	// A null map is replaced by an empty one. user_id is filled from the stored userId only if the
	// caller did not set it, while lat, lng and channel always overwrite the caller's values. If
	// any of these stored values is empty, performPost leaves it out.
	public static <T> T post(String url, LinkedHashMap<String, String> paramsMap, Context context, Class<T> classOfType) {

		if (paramsMap == null) {
			paramsMap = new LinkedHashMap<String, String>();
		}
		if (!paramsMap.containsKey("user_id")) {
			String userType = SharedPreferenceUtil.getInfoString(context, "userId");
			paramsMap.put("user_id", userType);

		}
		paramsMap.put("lat", SharedPreferenceUtil.getInfoString(context, "curLat"));
		paramsMap.put("lng", SharedPreferenceUtil.getInfoString(context, "curLng"));
		paramsMap.put("channel", Common.getChanel(context));
		return performPost(url, paramsMap, context, classOfType);
	}

	/***
	 * 共同创建token数据的方法
	 * @param url
	 * @param context
	 * @return
	 */
	private static String createToken(String url, Context context) {
		ReentrantLock reent = new ReentrantLock();
		reent.lock();
		// split drops trailing empty strings, so a URL ending in /user/login or in /user/login/
		// gives login as apiMethod in both cases.
		String[] urlSplit = url.split("/");
		String apiMethod = urlSplit[urlSplit.length - 1];
		String userId = SharedPreferenceUtil.getInfoString(context, "userId");
		// When nothing is stored, fixed defaults are used so that a token can still be built. A
		// stored checkcode of 9 is replaced by an empty string instead.
		if (TextUtils.isEmpty(userId)) {
			userId = "088888";
		}
		String checkCode = SharedPreferenceUtil.getInfoString(context, "checkcode");
		if (TextUtils.isEmpty(checkCode)) {
			checkCode = "000000";
		} else if (checkCode.equals("9")) {
			checkCode = "";
		}
		// The token depends on the user, the check code and the API method, so the same user gets
		// a different token for each endpoint.
		String token = MD5.getMD5(userId + checkCode + apiMethod + "TOKEN_SALT_PLACEHOLDER");
		reent.unlock();
		return token;
	}
	
	/***
	 * 执行提交请求
	 * @param url
	 * @param paramsMap
	 * @param context
	 * @param classOfType
	 * @return
	 */
	private static <T> T performPost(String url, LinkedHashMap<String, String> paramsMap, Context context, Class<T> classOfType) {
		
		String resultJson = null;
		MultipartBody multipartBody = new MultipartBody();
		StringRequest request = new StringRequest(url);
		StringBuilder dataSb = null;

		// Entries with empty values are left out of both the body and the log text. The rest are
		// logged as key/value pairs joined by slashes; for example, {a=1, b=} logs as a/1.
		if (paramsMap != null && !paramsMap.isEmpty()) {
			for (String key : paramsMap.keySet()) {
				String value = paramsMap.get(key);
//				以键值对方式add String参数，添加post参数
				if (!TextUtils.isEmpty(value)) {
					// dataSb stays null until the first kept entry, and TextUtils.isEmpty treats
					// null as empty.
					if (TextUtils.isEmpty(dataSb)) {
						dataSb = new StringBuilder(key + "/" + paramsMap.get(key));
					} else {
						dataSb.append( "/" + key + "/" + paramsMap.get(key));
					}
					if (!TextUtils.isEmpty(value)) {
						multipartBody.addPart(new StringPart(key, value));
					}
				}
			}
		}
		
//		添加token算法，添加token参数
		multipartBody.addPart(new StringPart("token", createToken(url, context)));
		
		// The token is masked as *** in the log. If no entry was kept, dataSb is null and is
		// logged as "null".
		HttpLog.i("dy", url + "/" + dataSb + "/token" + "/" + "***");

		request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		// A failed request is only printed. resultJson stays null, and Gson returns null for null
		// input, so the caller gets null rather than an exception.
		try {
			resultJson = LiteHttpInstance.getInstance(context).perform(request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpLog.i("dy", resultJson);
		if (HttpLog.isPrint) {
			KLog.json(!TextUtils.isEmpty(resultJson) && resultJson.startsWith("\uFEFF") ? resultJson.replace("\uFEFF", "") : "");
		}
		T resultData = gson.fromJson(resultJson, classOfType);
		return resultData;
	}

	/***
	 * 获取get方式的数据
	 * @param context
	 * @param classOfType
	 * @param <T>
	 * @return
	 */
	public static <T> T get(String url,  Context context, Class<T> classOfType) {
		HttpLog.i("dy", url);
		String resultJson = Common.requestApi(url, context);
		HttpLog.i("dy", resultJson);
		T resultData = gson.fromJson(resultJson, classOfType);
		return resultData;
	}

	// The token and user_id go into the URL path, as in …/token/<token>/user_id/<id>. The body
	// holds only the images, each sent as image/jpeg under its imageName. Unlike performPost, an
	// exception from perform is not caught here.
	public static <T> T LiteHttp(final String url, final  Context context,  final  List<UploadImageInfo> imageInfoList, final  Class<T> classOfT) {
		String resultJson = null;

		String userId = SharedPreferenceUtil.getInfoString(context, "userId");
		String token = createToken(url, context);
		LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
		paramsMap.put("token", token);
		paramsMap.put("user_id", userId);

		StringRequest request = new StringRequest(url + "/token" + "/" + token + "/user_id" + "/" + userId);
		MultipartBody multipartBody = new MultipartBody();

		// An empty list sends a body with no parts.
		for (int i = 0; i < imageInfoList.size(); i++) {
			//以键值对方式add 图片文件参数
			multipartBody.addPart(new FilePart(imageInfoList.get(i).imageName, new File(imageInfoList.get(i).imagePath), "image/jpeg"));
		}
		request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		resultJson = LiteHttpInstance.getInstance(context).perform(request);
		HttpLog.i("dy", resultJson);
		T resultData = gson.fromJson(resultJson, classOfT);
		return resultData;
	}


	// The caller's map is modified, because user_id is always overwritten with the stored value.
	// Unlike performPost, entries with empty values still appear in the log text, though they are
	// still left out of the body.
	public static  <T> T postTopic(String url, Context  context,  List<UploadImageInfo> imageInfoList, LinkedHashMap<String, String> paramsMap, Class<T> classOfT) {
		StringRequest request = new StringRequest(url);
		String userId = SharedPreferenceUtil.getInfoString(context, "userId");
		paramsMap.put("user_id", userId);
		MultipartBody multipartBody = new MultipartBody();
		StringBuilder dataSb = null;

		if (paramsMap != null && !paramsMap.isEmpty()) {
			for (String key : paramsMap.keySet()) {
//				以键值对方式add String参数，添加post参数
				if (TextUtils.isEmpty(dataSb)) {
					dataSb = new StringBuilder(key + "/" + paramsMap.get(key));
				} else {
					dataSb.append( "/" + key + "/" + paramsMap.get(key));
				}
				String value = paramsMap.get(key);
				if (!TextUtils.isEmpty(value)) {
					multipartBody.addPart(new StringPart(key, value));
				}
			}
		}

		for (int i = 0; i < imageInfoList.size(); i++) {
			//以键值对方式add 图片文件参数
			multipartBody.addPart(new FilePart(imageInfoList.get(i).imageName, new File(imageInfoList.get(i).imagePath), "image/jpeg"));
		}
		// The token part is added after all the text and image parts.
		multipartBody.addPart(new StringPart("token", createToken(url, context)));
		request.setMethod(HttpMethods.Post).setHttpBody(multipartBody);
		HttpLog.i("dy", url + "/" + dataSb + "/token" + "/" + "***");
		String resultJson = LiteHttpInstance.getInstance(context).perform(request);
		HttpLog.i("dy", resultJson);
		T resultData = gson.fromJson(resultJson, classOfT);
		return resultData;
	}
}
