package com.privetia.app.utils.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jsj.library.util.LogUtil;
import com.privetia.app.R;
import com.privetia.app.model.CheckVersionBean;
import com.privetia.app.model.VersionBean;
import com.privetia.app.network.NetworkApiKt;
import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
    Handler handler = new UpdateHandler();

    // Named, as an anonymous class would take the name SoftCheckUpdateUtil$1, which SoftCheckUpdateUtil$1.java holds
    @SuppressLint("HandlerLeak")
    class UpdateHandler extends Handler {

        UpdateHandler() {
            super(Looper.getMainLooper());
        }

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
    }

    static {
        Loader.registerNativesForClass(5, SoftCheckUpdateUtil.class);
        Hidden0.special_clinit_5_270(SoftCheckUpdateUtil.class);
    }

    static VersionBean access$6900(SoftCheckUpdateUtil util) {
        return util.versionBean;
    }

    static VersionBean access$7000(SoftCheckUpdateUtil util, VersionBean bean) {
        util.versionBean = bean;
        return bean;
    }

    static Context access$7200(SoftCheckUpdateUtil util) {
        return util.context;
    }

    static ViewGroup access$7400(SoftCheckUpdateUtil util) {
        return util.progressContainer;
    }

    static View access$8600(SoftCheckUpdateUtil util) {
        return util.closeView;
    }

    static MtDownloader access$8900(SoftCheckUpdateUtil util) {
        return util.downloader;
    }

    static MtDownloader access$9000(SoftCheckUpdateUtil util, MtDownloader downloader) {
        util.downloader = downloader;
        return downloader;
    }

    public static SoftCheckUpdateUtil getInstance() {
        synchronized (SoftCheckUpdateUtil.class) {
            if (instance == null) {
                instance = new SoftCheckUpdateUtil();
            }
            return instance;
        }
    }

    static TextView access$9200(SoftCheckUpdateUtil util) {
        return util.updateButton;
    }

    static TextView access$9400(SoftCheckUpdateUtil util) {
        return util.progressText;
    }

    static void access$9500(SoftCheckUpdateUtil util) {
        util.s();
    }

    static Dialog access$9800(SoftCheckUpdateUtil util) {
        return util.dialog;
    }

    static SoftUpdateCallBack access$10100(SoftCheckUpdateUtil util) {
        return util.callBack;
    }

    static TextView access$10200(SoftCheckUpdateUtil util) {
        return util.titleText;
    }

    static TextView access$10400(SoftCheckUpdateUtil util) {
        return util.introText;
    }

    static void access$10600(SoftCheckUpdateUtil util, VersionBean bean) {
        util.u(bean);
    }

    static void access$10700(SoftCheckUpdateUtil util, VersionBean bean) {
        util.t(bean);
    }

    static SoftUpdateView access$10900(SoftCheckUpdateUtil util) {
        return util.progressView;
    }

    public void setSoftUpdateCallBack(SoftUpdateCallBack callBack) {
        this.callBack = callBack;
    }

    // Builds the update dialog on context (the main screen) and asks the server for the newest version
    public void checkSoftUpdate(final Context context) {
        this.context = context;
        r();
        v();
    }

    // Builds the dialog and wires its buttons
    private void r() {
        if (downloader != null) {
            downloader.stopping = true;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        titleText = dialog.findViewById(R.id.update_title);
        introText = dialog.findViewById(R.id.update_intro);
        closeView = dialog.findViewById(R.id.update_close);
        progressContainer = dialog.findViewById(R.id.update_progress_container);
        progressView = dialog.findViewById(R.id.update_progress_view);
        progressText = dialog.findViewById(R.id.update_progress_text);
        updateButton = dialog.findViewById(R.id.update_button);
        updateButton.setOnClickListener(new SoftCheckUpdateUtil$1(this));
        closeView.setOnClickListener(new SoftCheckUpdateUtil$2(this));
        dialog.setOnDismissListener(new SoftCheckUpdateUtil$3(this));
    }

    // Starts downloading the apk, showing the progress bar
    private void s() {
        progress0 = 0;
        progress1 = 0;
        progress2 = 0;
        totalProgress = 0;
        updateButton.setEnabled(false);
        updateButton.setText("正在更新");
        progressContainer.setVisibility(View.VISIBLE);
        progressView.setProgress(0);
        progressView.setVisibility(View.VISIBLE);
        progressText.setText("0%");
        if (downloader != null) {
            downloader.stopping = true;
        }
        FileUtil.initApkDir(context);
        FileUtil.createApkFile(FileUtil.getApkfilePath(context));
        new SoftCheckUpdateUtil$6(this).start();
    }

    // Shows the dialog offering the update
    private void t(final VersionBean bean) {
        handler.post(new SoftCheckUpdateUtil$5(this, bean));
    }

    // Shows the dialog with the install button for an apk already downloaded
    private void u(final VersionBean bean) {
        handler.post(new SoftCheckUpdateUtil$7(this, bean));
    }

    // Asks the server for the newest version; the answer is handled on the main thread
    private void v() {
        NetworkApiKt.getApi().checkVersion().enqueue(new VersionCallback());
    }

    // True when the apk already downloaded is this app's build with version code
    @SuppressWarnings("deprecation")
    public boolean checkLocalFil(Context context, int code) {
        File apk = new File(FileUtil.getApkfilePath(context));
        if (!apk.isFile() || apk.length() == 0) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
            return info != null && context.getPackageName().equals(info.packageName) && info.versionCode == code;
        } catch (RuntimeException e) {
            LogUtil.e("SoftCheckUpdateUtil", "cannot read " + apk + ": " + e);
            return false;
        }
    }

    // A named class for the same reason as UpdateHandler
    class VersionCallback implements Callback<CheckVersionBean> {

        @Override
        public void onResponse(Call<CheckVersionBean> call, Response<CheckVersionBean> response) {
            final CheckVersionBean body = response.body();
            if (!response.isSuccessful() || body == null || body.getData() == null) {
                LogUtil.e("SoftCheckUpdateUtil", "version check failed: HTTP " + response.code());
                return;
            }
            handler.post(() -> {
                // A screen closed meanwhile can no longer show the dialog
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                new SoftCheckUpdateUtil$4(SoftCheckUpdateUtil.this).onChanged(body);
            });
        }

        @Override
        public void onFailure(Call<CheckVersionBean> call, Throwable t) {
            LogUtil.e("SoftCheckUpdateUtil", "version check failed: " + t);
        }
    }

    public interface SoftUpdateCallBack {
        void softIsNew();
        void softUpdateClose();
    }
}
