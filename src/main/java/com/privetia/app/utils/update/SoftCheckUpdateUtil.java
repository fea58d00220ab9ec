package com.privetia.app.utils.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privetia.app.model.VersionBean;
import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxxxxxxx.hidden.Hidden0;

public class SoftCheckUpdateUtil {

    static SoftCheckUpdateUtil instance;
    private SoftUpdateCallBack callBack;
    private Context context;
    private MtDownloader downloader;
    private Dialog dialog;
    private TextView progressText;
    private SoftUpdateView progressView;
    private ViewGroup progressContainer;
    private TextView updateButton;
    private TextView titleText;
    private TextView introText;
    private View closeView;
    private VersionBean versionBean;
    int totalProgress = 0;//总进度
    int progress1 = 0;
    int progress2 = 0;
    int progress0 = 0;
    // Sums the progress reported per download part and installs once the file is complete
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                int index = message.getData().getInt("index");
                int step = message.getData().getInt("step");
                int fileLength = message.getData().getInt("fileLength");
                if (SoftCheckUpdateUtil.access$10900(SoftCheckUpdateUtil.this) != null) {
                    SoftCheckUpdateUtil.access$10900(SoftCheckUpdateUtil.this).setVisibility(0);
                    SoftCheckUpdateUtil.access$10900(SoftCheckUpdateUtil.this).setMax(fileLength);
                    if (index == 0) {
                        SoftCheckUpdateUtil.this.progress0 = step;
                    }
                    if (index == 1) {
                        SoftCheckUpdateUtil.this.progress1 = step;
                    }
                    if (index == 2) {
                        SoftCheckUpdateUtil.this.progress2 = step;
                    }
                    SoftCheckUpdateUtil util = SoftCheckUpdateUtil.this;
                    util.totalProgress = util.progress0 + util.progress1 + util.progress2;
                    SoftCheckUpdateUtil.access$10900(util).setProgress(SoftCheckUpdateUtil.this.totalProgress);
                    SoftCheckUpdateUtil.access$9400(SoftCheckUpdateUtil.this)
                            .setText((int) ((float) SoftCheckUpdateUtil.this.totalProgress / fileLength * 100.0F) + "%");
                }
                SoftCheckUpdateUtil util = SoftCheckUpdateUtil.this;
                if (util.totalProgress >= fileLength && fileLength > 0) {
                    SoftCheckUpdateUtil.access$9200(util).setEnabled(true);
                    if (SoftCheckUpdateUtil.access$9800(SoftCheckUpdateUtil.this).isShowing()) {
                        SoftCheckUpdateUtil current = SoftCheckUpdateUtil.this;
                        SoftCheckUpdateUtil.access$10600(current, SoftCheckUpdateUtil.access$6900(current));
                    }
                    FileUtil.installFuction(SoftCheckUpdateUtil.access$7200(SoftCheckUpdateUtil.this)
                            .getApplicationContext());
                } else {
                    SoftCheckUpdateUtil.access$9200(util).setText("正在更新");
                }
            }
        }
    };

    static {
        Loader.registerNativesForClass(5, SoftCheckUpdateUtil.class);
        Hidden0.special_clinit_5_270(SoftCheckUpdateUtil.class);
    }

    static native VersionBean access$6900(SoftCheckUpdateUtil util);

    static native VersionBean access$7000(SoftCheckUpdateUtil util, VersionBean bean);

    static native Context access$7200(SoftCheckUpdateUtil util);

    static native ViewGroup access$7400(SoftCheckUpdateUtil util);

    static native View access$8600(SoftCheckUpdateUtil util);

    static native MtDownloader access$8900(SoftCheckUpdateUtil util);

    static native MtDownloader access$9000(SoftCheckUpdateUtil util, MtDownloader downloader);

    public static native SoftCheckUpdateUtil getInstance();

    static native TextView access$9200(SoftCheckUpdateUtil util);

    static native TextView access$9400(SoftCheckUpdateUtil util);

    static native void access$9500(SoftCheckUpdateUtil util);

    static native Dialog access$9800(SoftCheckUpdateUtil util);

    static native SoftUpdateCallBack access$10100(SoftCheckUpdateUtil util);

    static native TextView access$10200(SoftCheckUpdateUtil util);

    static native TextView access$10400(SoftCheckUpdateUtil util);

    static native void access$10600(SoftCheckUpdateUtil util, VersionBean bean);

    static native void access$10700(SoftCheckUpdateUtil util, VersionBean bean);

    static native SoftUpdateView access$10900(SoftCheckUpdateUtil util);

    public native void setSoftUpdateCallBack(SoftUpdateCallBack callBack);

    public native void checkSoftUpdate(final Context context);

    private native void r();

    private native void s();

    private native void t(final VersionBean bean);

    private native void u(final VersionBean bean);

    private native void v();

    public native boolean checkLocalFil(Context context,int code);

    public interface SoftUpdateCallBack {
        void softIsNew();
        void softUpdateClose();
    }
}
