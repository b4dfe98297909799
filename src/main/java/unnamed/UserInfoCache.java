/*
 * Cache wrapper that, on a miss, asks the context's user info provider for the user. pendingIds,
 * guarded by its own lock, stops the same id from being requested twice at once. In sync mode a
 * matching user is returned to the caller. Otherwise it is stored when RongContext.a returns true
 * and posted on the event bus. A failed lookup outside sync mode posts a NotificationUserInfoEvent
 * for the id instead.
 */
package unnamed;

import android.text.TextUtils;

import io.rong.imkit.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.cache.RongCacheWrap;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.UserInfo;

import java.util.Vector;

public class UserInfoCache extends RongCacheWrap
{
  final RongContext rongContext;
  Vector<String> pendingIds = new Vector<>();

  public UserInfoCache(RongContext rongContext, RongContext cacheContext, int maxSize)
  {
    super(cacheContext, maxSize);
    this.rongContext = rongContext;
  }

  public UserInfo fetchUserInfo(String userId)
  {
    UserInfo localUserInfo = null;
    // An empty or null id returns null without any lookup.
    if (!TextUtils.isEmpty(userId))
    {
      // Skip ids whose lookup is already in progress
      synchronized (this.pendingIds)
      {
        // A second request for an id already being looked up returns null at once instead of
        // waiting for the first.
        if (this.pendingIds.contains(userId))
          return localUserInfo;
        this.pendingIds.add(userId);
      }
      // When RongContext.a returns false the cache switches to sync mode, so a found user is
      // returned rather than posted.
      if (!RongContext.a(this.rongContext))
        setIsSync(true);
      if (getContext().a() != null)
      {
        UserInfo userInfo = getContext().a().getUserInfo(userId);
        this.pendingIds.remove(userId);
        // A provider result counts only if its id equals the requested id; anything else is
        // treated as not found.
        if ((userInfo != null) && (userId.equals(userInfo.getUserId())))
        {
          RLog.i(this, "UserInfoCache", "getUserInfoProvider name " + userInfo.getName());
          if (!isIsSync())
          {
            if (RongContext.a(this.rongContext))
              put(userId, userInfo);
            this.rongContext.getEventBus().post(userInfo);
          }
          else
          {
            localUserInfo = userInfo;
          }
        }
        else if (!isIsSync())
        {
          this.rongContext.getEventBus().post(Event.NotificationUserInfoEvent.obtain(userId));
        }
      }
    }
    return localUserInfo;
  }

  @Override
  public Object obtainValue(Object key)
  {
    // Called by the cache wrapper on a miss; the key must be a String, or the cast throws.
    return fetchUserInfo((String) key);
  }
}
