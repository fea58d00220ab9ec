package com.jsj.library

import android.os.SystemClock
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil

object TimeUtils {

    /**
     * The server's time now, in milliseconds: the stored server timestamp plus the time elapsed
     * since it was stored (elapsedRealtime is not moved by the user's clock). Before the first
     * server time arrives, the local clock.
     */
    @JvmStatic
    fun calculateTimeStamp(): Long {
        val server = MMKVUtil.getString(Constants.KEY_SERVERTIME).toLongOrNull()
            ?: return System.currentTimeMillis()
        val base = MMKVUtil.getLong(Constants.KEY_LOCALTIMEBASE)
        return server + (SystemClock.elapsedRealtime() - base)
    }
}
