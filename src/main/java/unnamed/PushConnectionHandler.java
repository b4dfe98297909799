/*
 * Keeps a push connection going for a PushService. checkConnection is the periodic entry: it
 * checks the app version, calls client.a() and arms a 30-second PingTimeoutTask while the
 * connected flag is set, and otherwise falls to connectToServer, which picks a host:port from a
 * saved or freshly fetched navigation address and builds a new PushClient. The flag is shared with
 * the listener classes, which set it from connection and ping results. Most paths end by
 * rescheduling the 180000 ms heartbeat and releasing the wakeful intent passed in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.DeviceUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.AppVersion;
import io.rong.push.PushClient;
import io.rong.push.PushContext;
import io.rong.push.PushReceiver;
import io.rong.push.PushService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushConnectionHandler {

  /**
   * Replaced by a new PushClient on each attempt that finds a non-empty address; read by
   * disconnect and checkConnection.
   */
  PushClient client;
  final PushService service;
  /**
   * Set true by ConnectStatusListener on an accepted CONNACK and by PingResponseListener; this
   * class only clears it.
   */
  boolean connected;

  Context context;

  public PushConnectionHandler(PushService ps, Context context){
    this.service = ps;
    this.connected = false;
    this.context = context;
  }

  /**
   * Locks on the class, so calls from any instance run one at a time. Finding connected already
   * set only reschedules the heartbeat; otherwise a new client is given the host, port and a
   * ConnectStatusListener, and the flag is left for that listener to set.
   */
  public void connectToServer(Intent intent) {
    String ip = null;
    long startTime;
    RLog.i(this, "PushHandler", "ConnectToServer,isClientConnected = "+this.connected);
    synchronized (PushConnectionHandler.class) {
      if (this.connected) {
        PushContext.getInstance().startNextHeartbeat(180000L);
        if (intent != null) {
          PushReceiver.completeWakefulIntent(intent);
        }

        return;
      }

      try {
        StringBuilder value = new StringBuilder();
        String deviceId = DeviceUtils.getDeviceId(service);
        RLog.i(this, "PushHandler", "the saved IP = "+PushContext.getInstance().getNavigationIP());
        // A new address is fetched when none is saved or the saved one has expired; if the fetch
        // or the JSON parse throws, the saved IP, if any, is used instead.
        if (PushContext.getInstance().getNavigationIP() == null || isNavigationExpired()) {
          String httpString = "";

          try {
            httpString = service.getNavigationAddress(deviceId);
            RLog.i(this, "PushHandler", "ConnectToServer,the httpString is = "+httpString);
            // The save time is taken after the reply arrives, so isNavigationExpired's two hours
            // count from then.
            startTime = System.currentTimeMillis();
            ip = new JSONObject(httpString).optString("server");
            RLog.i(this, "PushHandler", "ConnectToServer,use the new IP, IP = "+ip + "time is:"+startTime);
            PushContext.getInstance().saveNavigationInfo(ip, startTime);
          } catch (Exception e) {
            e.printStackTrace();
            if (PushContext.getInstance().getNavigationIP() != null) {
              ip = PushContext.getInstance().getNavigationIP();
            }
          }
        } else {
          ip = PushContext.getInstance().getNavigationIP();
          RLog.i(this, "PushHandler", "ConnectToServer,use the saved IP, IP = "+ip);
        }

        // Appending a null ip gives the text null, so the ip test is what rejects a missing
        // address.
        value.append(ip);
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(ip)) {
          // 地址格式为 host:port
          String[] hostAndPort = value.toString().split(":");
          this.client = new PushClient(deviceId, "1", "", DeviceUtils.getPhoneInformation(this.context), new PushMessageListener(this), new PingResponseListener(this));
          // Example: host:8000 splits into host and port 8000; an address without a colon, or with
          // a non-numeric port, throws, and the outer catch clears the flag and reschedules the
          // heartbeat.
          this.client.a(hostAndPort[0], Integer.parseInt(hostAndPort[1]), new ConnectStatusListener(this));
        } else {
          this.connected = false;
          PushContext.getInstance().startNextHeartbeat(180000L);
          if (intent != null) {
            PushReceiver.completeWakefulIntent(intent);
          }

          RLog.e(this, "PushConnect", "Address error");
        }
      } catch (Exception e) {
        e.printStackTrace();
        this.connected = false;
        PushContext.getInstance().startNextHeartbeat(180000L);
      } finally {
        // Runs on every path past the early return, including the exception path.
        if (intent != null) {
          PushReceiver.completeWakefulIntent(intent);
        }

      }

    }
  }

  /**
   * Keeps the client reference; with the flag cleared, the next checkConnection takes the
   * connectToServer path.
   */
  public void disconnect(Intent intent) {
    RLog.i(this, "PushClient", "disConnect");
    this.connected = false;
    if (this.client != null) {
      this.client.b();
    }

    if (intent != null) {
      PushReceiver.completeWakefulIntent(intent);
    }

  }

  /**
   * When isNewestVersion is false, the heartbeat is cancelled, a connect command carrying the
   * newest version's app id is sent, and this service disconnects and stops itself.
   */
  public void checkConnection(Intent intent) {
    if (PushContext.getInstance().validateNeedSyncVersion()) {
      PushContext.getInstance().syncVersion();
    }

    if (!PushContext.getInstance().isNewestVersion()) {
      PushContext.getInstance().cancelHeartbeat();
      AppVersion appVersion = PushContext.getInstance().getNewestVersion();
      PushContext.getInstance().sendConnectCommand(service, appVersion.getAppId());
      this.disconnect(intent);
      this.service.stopSelf();
      PushReceiver.completeWakefulIntent(intent);
    } else if (this.client != null && this.connected) {
      try {
        this.client.a();
        if (PushService.a(this.service) == null) {
          PushService.a(this.service, new Timer());
        }

        PushService.a(this.service).schedule(new PingTimeoutTask(this), 30000L);
        Log.d("PushService", "ping.");
      } catch (IOException e) {
        RLog.e(this, "Heartbeat", e.getMessage(), e);
        this.connected = false;
        this.connectToServer(intent);
      }

      PushContext.getInstance().startNextHeartbeat(180000L);
      PushReceiver.completeWakefulIntent(intent);
    } else {
      connectToServer(intent);
    }

  }

  /**
   * Posts the four values as a UTF-8 form to a fixed HTTPS endpoint on the calling thread and
   * blocks for the reply; non-200 replies are ignored, and errors are printed and swallowed, so
   * callers learn nothing of the outcome.
   */
  final void notifyPackageUninstalled(String userId, String deviceId, String appKey, String packageName) {
    HttpPost post = new HttpPost(URI.create("https://api.cn.ronghub.com/user/offline.json"));
    Log.i("DeviceUtils", "=====NotifyServerPackageUninstalled=====");
    List params = new ArrayList();
    params.add(new BasicNameValuePair("userId", userId));
    params.add(new BasicNameValuePair("deviceId", deviceId));
    params.add(new BasicNameValuePair("App-Key", appKey));
    params.add(new BasicNameValuePair("packageName", packageName));

    try {
      post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
      post.addHeader("Connection", "close");
      HttpClient httpClient = new DefaultHttpClient();
      HttpResponse response = httpClient.execute(post);
      if (response.getStatusLine().getStatusCode() == 200) {
        Log.i("DeviceUtils", "NotifyServerPackageUninstalled, return 200! ");
      }

      httpClient.getConnectionManager().closeIdleConnections(0L, TimeUnit.SECONDS);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (ClientProtocolException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * optString gives an empty string for absent keys, but a missing or non-object rc, a non-object
   * ext or unparsable text throws JSONException. timestamp is stored as receivedTime, appData as
   * pushData, and rc's ext, serialised back to text, as extra.
   */
  Bundle parsePushMessage(String json) throws JSONException {
    // An empty string is only logged; the JSONObject constructor below then throws for it.
    if (TextUtils.isEmpty(json)) {
      Log.e("PushService", "parsePushMsgFromJson jstr is null");
    }

    Bundle bundle = new Bundle();
    JSONObject object = new JSONObject(json);
    Log.i("PushService", "parsePushMsgFromJson.the packageName is:" + object.optString("packageName"));
    bundle.putString("receivedTime", object.optString("timestamp"));
    bundle.putString("objectName", object.optString("objectName"));
    bundle.putString("packageName", object.optString("packageName"));
    bundle.putString("appId", object.optString("appId"));
    bundle.putString("pushData", object.optString("appData"));
    bundle.putString("fromUserId", object.optString("fromUserId"));
    bundle.putString("fromUserName", object.optString("fromUserName"));
    bundle.putString("title", object.optString("title"));
    bundle.putString("content", object.optString("content"));
    bundle.putString("channelType", object.optString("channelType"));
    bundle.putString("channelId", object.optString("channelId"));
    bundle.putString("channelName", object.optString("channelName"));
    JSONObject rc = object.getJSONObject("rc");
    bundle.putString("tId", rc.optString("tId"));
    bundle.putString("id", rc.optString("id"));
    if (rc.has("ext") && rc.getJSONObject("ext") != null) {
      bundle.putString("extra", rc.getJSONObject("ext").toString());
    }

    Log.i("PushService", "parsePushMsgFromJson.the tId is:" + rc.optString("tId"));
    return bundle;
  }

  // 导航信息超过两小时或保存时间晚于当前时间时视为过期
  private boolean isNavigationExpired() {
    boolean expired;
    long now = System.currentTimeMillis();
    long savedTime = PushContext.getInstance().getNavigationTime();
    Log.i("PushHandler", "the saved time = " + savedTime + "current time = " + now);
    // Example: saved at 1,000,000 with now at 8,199,999 is a gap of 7,199,999 ms, still valid; at
    // 8,200,000 the gap reaches 7200000 ms, two hours, and it has expired.
    if (now - savedTime < 7200000L && now >= savedTime) {
      expired = false;
    } else {
      Log.i("PushHandler", "return true");
      expired = true;
    }

    return expired;
  }
}
