/*
 * Lazily opens one LiteOrm single-instance database file under external storage and returns that
 * same instance on every call.
 */
package wellaza.controller;

import android.content.Context;
import android.os.Environment;

import com.litesuits.orm.LiteOrm;

/***
 * @description : 项目中进行操作的LiteOrm实例化类
 *
 */
public class LiteOrmInstance {
    private LiteOrmInstance() {

    }

    private static LiteOrm liteOrm = null;

    public static LiteOrm getInstance(Context mContext) {
        // The context passed on the first call fixes the instance; later contexts are ignored.
        if (liteOrm == null) {
            liteOrm = LiteOrm.newSingleInstance(mContext, Environment.getExternalStorageDirectory().getAbsolutePath() + "/wellaza/DDstatisticsLog.db");
        }
        return liteOrm;
    }
}
