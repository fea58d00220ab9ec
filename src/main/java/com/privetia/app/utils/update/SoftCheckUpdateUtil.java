/*
 * Runs the in-app update flow through one shared instance. checkSoftUpdate stores the context,
 * builds the dialog and enqueues a version request; the response is posted to the main thread,
 * where VersionObserver compares the server's version code with the installed one and either calls
 * softIsNew or fills the dialog and shows it to offer a download or to install an apk already on
 * disk. The update button opens a browser or starts a DownloadThread running MtDownloader, whose
 * progress messages UpdateHandler sums into the bar until the file is complete and the installer
 * starts. Each checkSoftUpdate call replaces the dialog views, and each response replaces
 * versionBean.
 */
package com.privetia.app.utils.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.jsj.library.util.DeviceUtil;
import com.jsj.library.util.LogUtil;
import com.privetia.app.R;
import com.privetia.app.model.CheckVersionBean;
import com.privetia.app.model.VersionBean;
import com.privetia.app.network.NetworkApiKt;
import com.privetia.app.router.Router;
import com.privetia.app.ui.MainActivity2;
import com.privetia.app.utils.OnClickLimitListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoftCheckUpdateUtil {

    /**
     * Created lazily by getInstance and kept for the process, so it holds the context and views of
     * the most recent checkSoftUpdate call.
     */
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
    /**
     * progress0, progress1 and progress2 hold the latest step reported for download parts 0, 1 and
     * 2, in the units of fileLength; totalProgress is their sum.
     */
    int progress1 = 0;
    int progress2 = 0;
    int progress0 = 0;
    // Sums the progress reported per download part and installs once the file is complete
    Handler handler = new UpdateHandler();

    @SuppressLint("HandlerLeak")
    class UpdateHandler extends Handler {

        /**
         * Bound to the main looper, so messages sent from the download thread update views on the
         * UI thread.
         */
        UpdateHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                // Only what 1 is handled; its bundle carries the part index, that part's step and
                // the whole file length.
                int index = message.getData().getInt("index");
                int step = message.getData().getInt("step");
                int fileLength = message.getData().getInt("fileLength");
                if (SoftCheckUpdateUtil.getProgressView(SoftCheckUpdateUtil.this) != null) {
                    SoftCheckUpdateUtil.getProgressView(SoftCheckUpdateUtil.this).setVisibility(View.VISIBLE);
                    SoftCheckUpdateUtil.getProgressView(SoftCheckUpdateUtil.this).setMax(fileLength);
                    // Each message replaces the stored value for its part instead of adding to it,
                    // and indices other than 0, 1 and 2 are not stored.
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
                    SoftCheckUpdateUtil.getProgressView(util).setProgress(SoftCheckUpdateUtil.this.totalProgress);
                    // Float division keeps the ratio from truncating to 0: 2,500,000 of 5,000,000
                    // gives 0.5 × 100 = 50, shown as 50%, and the int cast turns 99.9 into 99%.
                    SoftCheckUpdateUtil.getProgressText(SoftCheckUpdateUtil.this)
                            .setText((int) ((float) SoftCheckUpdateUtil.this.totalProgress / fileLength * 100.0F) + "%");
                }
                SoftCheckUpdateUtil util = SoftCheckUpdateUtil.this;
                // Completion needs fileLength above 0, so an early report with zero length (0 >=
                // 0) is not taken as done; once complete the button is enabled, a showing dialog
                // switches to install mode, and the installer starts with the application context.
                if (util.totalProgress >= fileLength && fileLength > 0) {
                    SoftCheckUpdateUtil.getUpdateButton(util).setEnabled(true);
                    if (SoftCheckUpdateUtil.getDialog(SoftCheckUpdateUtil.this).isShowing()) {
                        SoftCheckUpdateUtil.showInstallDialog(util, SoftCheckUpdateUtil.getVersionBean(util));
                    }
                    FileUtil.installApk(SoftCheckUpdateUtil.getContext(SoftCheckUpdateUtil.this)
                            .getApplicationContext());
                } else {
                    SoftCheckUpdateUtil.getUpdateButton(util).setText("正在更新");
                }
            }
        }
    }

    static {
        Loader.registerNativesForClass(5, SoftCheckUpdateUtil.class);
        Hidden0.special_clinit_5_270(SoftCheckUpdateUtil.class);
    }

    /**
     * These static accessors let the nested static classes reach this instance's private fields.
     */
    static VersionBean getVersionBean(SoftCheckUpdateUtil util) {
        return util.versionBean;
    }

    static VersionBean setVersionBean(SoftCheckUpdateUtil util, VersionBean bean) {
        util.versionBean = bean;
        return bean;
    }

    static Context getContext(SoftCheckUpdateUtil util) {
        return util.context;
    }

    static ViewGroup getProgressContainer(SoftCheckUpdateUtil util) {
        return util.progressContainer;
    }

    static View getCloseView(SoftCheckUpdateUtil util) {
        return util.closeView;
    }

    static MtDownloader getDownloader(SoftCheckUpdateUtil util) {
        return util.downloader;
    }

    static MtDownloader setDownloader(SoftCheckUpdateUtil util, MtDownloader downloader) {
        util.downloader = downloader;
        return downloader;
    }

    /**
     * Creation happens under the class lock, so first calls from several threads all get the same
     * instance.
     */
    public static SoftCheckUpdateUtil getInstance() {
        synchronized (SoftCheckUpdateUtil.class) {
            if (instance == null) {
                instance = new SoftCheckUpdateUtil();
            }
            return instance;
        }
    }

    static TextView getUpdateButton(SoftCheckUpdateUtil util) {
        return util.updateButton;
    }

    static TextView getProgressText(SoftCheckUpdateUtil util) {
        return util.progressText;
    }

    static void startDownload(SoftCheckUpdateUtil util) {
        util.startDownload();
    }

    static Dialog getDialog(SoftCheckUpdateUtil util) {
        return util.dialog;
    }

    static SoftUpdateCallBack getCallBack(SoftCheckUpdateUtil util) {
        return util.callBack;
    }

    static TextView getTitleText(SoftCheckUpdateUtil util) {
        return util.titleText;
    }

    static TextView getIntroText(SoftCheckUpdateUtil util) {
        return util.introText;
    }

    static void showInstallDialog(SoftCheckUpdateUtil util, VersionBean bean) {
        util.showInstallDialog(bean);
    }

    static void showUpdateDialog(SoftCheckUpdateUtil util, VersionBean bean) {
        util.showUpdateDialog(bean);
    }

    static SoftUpdateView getProgressView(SoftCheckUpdateUtil util) {
        return util.progressView;
    }

    /**
     * The callback gets softIsNew when no update is offered and softUpdateClose on every dismissal
     * of the dialog.
     */
    public void setSoftUpdateCallBack(SoftUpdateCallBack callBack) {
        this.callBack = callBack;
    }

    // Builds the update dialog on context (the main screen) and asks the server for the newest version
    public void checkSoftUpdate(final Context context) {
        this.context = context;
        // The dialog must exist before the request, since the response handling fills its views
        // and shows it.
        buildDialog();
        requestVersion();
    }

    // Builds the dialog and wires its buttons
    private void buildDialog() {
        // A downloader left from an earlier dialog gets its stopping flag set before the views it
        // reports to are replaced.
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
        // The listeners hold this instance and read versionBean when clicked, so they act on the
        // latest version response.
        updateButton.setOnClickListener(new UpdateButtonListener(this));
        closeView.setOnClickListener(new CloseButtonListener(this));
        // Every dismissal, whether from the close button, a cancel or an install click, reaches
        // softUpdateClose.
        dialog.setOnDismissListener(new DismissListener(this));
    }

    // Starts downloading the apk, showing the progress bar
    private void startDownload() {
        // Counters are reset so parts of an earlier run are not added to the new totals, which
        // could end the completion check early.
        progress0 = 0;
        progress1 = 0;
        progress2 = 0;
        totalProgress = 0;
        // Disabling the button blocks a second download while this one runs; UpdateHandler enables
        // it again when the file is complete.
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
        // Any earlier apk is deleted and recreated empty before the download thread writes to it.
        FileUtil.createApkFile(FileUtil.getApkfilePath(context));
        // The network work runs off the main thread and reports progress back through handler.
        new DownloadThread(this).start();
    }

    // Shows the dialog offering the update
    private void showUpdateDialog(final VersionBean bean) {
        // The task runs on the main looper, so this may be called from any thread.
        handler.post(new ShowUpdateTask(this, bean));
    }

    // Shows the dialog with the install button for an apk already downloaded
    private void showInstallDialog(final VersionBean bean) {
        handler.post(new ShowInstallTask(this, bean));
    }

    // Asks the server for the newest version; the answer is handled on the main thread
    private void requestVersion() {
        // The response is handled in VersionCallback, which posts its dialog work to handler.
        NetworkApiKt.getApi().checkVersion().enqueue(new VersionCallback());
    }

    // True when the apk already downloaded is this app's build with version code
    @SuppressWarnings("deprecation")
    public boolean checkLocalFile(Context context, int code) {
        // A missing, non-regular or empty file returns false without parsing; otherwise the
        // archive must parse, name this app's package and carry exactly version code code, so a
        // leftover build 41 with 42 offered returns false and a new download is offered.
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

    class VersionCallback implements Callback<CheckVersionBean> {

        @Override
        public void onResponse(Call<CheckVersionBean> call, Response<CheckVersionBean> response) {
            final CheckVersionBean body = response.body();
            // A non-2xx status, an empty body or missing data ends the check with a log only, so
            // neither callback method runs and no dialog appears.
            if (!response.isSuccessful() || body == null || body.getData() == null) {
                LogUtil.e("SoftCheckUpdateUtil", "version check failed: HTTP " + response.code());
                return;
            }
            handler.post(() -> {
                // A screen closed meanwhile can no longer show the dialog
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // The observer is called directly with the body instead of being registered on a
                // LiveData.
                new VersionObserver(SoftCheckUpdateUtil.this).onChanged(body);
            });
        }

        @Override
        public void onFailure(Call<CheckVersionBean> call, Throwable t) {
            LogUtil.e("SoftCheckUpdateUtil", "version check failed: " + t);
        }
    }

    static class UpdateButtonListener extends OnClickLimitListener {
        final SoftCheckUpdateUtil util;

        UpdateButtonListener(SoftCheckUpdateUtil softCheckUpdateUtil) {
            this.util = softCheckUpdateUtil;
        }

        @Override
        @SuppressLint(value = { "CheckResult" })
        public void onClickLimit(View view) {
            // external_update 1 sends the user to the url in a browser; otherwise, below Android
            // 11 the storage permission is asked for and the download starts only if granted, and
            // from Android 11 on it starts at once.
            if (SoftCheckUpdateUtil.getVersionBean(this.util).getExternal_update() == 1) {
                Router.Companion.openBrowser(SoftCheckUpdateUtil.getContext(this.util), SoftCheckUpdateUtil.getVersionBean(this.util).getUrl());
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // The cast needs the context given to checkSoftUpdate to be a MainActivity2.
                new RxPermissions((MainActivity2) SoftCheckUpdateUtil.getContext(this.util)).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) throws Throwable {
                        if (bool) {
                            SoftCheckUpdateUtil.startDownload(UpdateButtonListener.this.util);
                        } else {
                            Toast.makeText(SoftCheckUpdateUtil.getContext(UpdateButtonListener.this.util), "当前暂无存储权限，请先允许。", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                SoftCheckUpdateUtil.startDownload(this.util);
            }
        }
    }

    static class CloseButtonListener extends OnClickLimitListener {
        final SoftCheckUpdateUtil util;

        CloseButtonListener(SoftCheckUpdateUtil softCheckUpdateUtil) {
            this.util = softCheckUpdateUtil;
        }

        @Override
        public void onClickLimit(View view) {
            // dismiss also runs DismissListener, so the callback learns the dialog closed.
            SoftCheckUpdateUtil.getDialog(this.util).dismiss();
        }
    }

    static class DismissListener implements DialogInterface.OnDismissListener {
        final SoftCheckUpdateUtil util;

        DismissListener(SoftCheckUpdateUtil softCheckUpdateUtil) {
            this.util = softCheckUpdateUtil;
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            if (SoftCheckUpdateUtil.getCallBack(this.util) != null) {
                SoftCheckUpdateUtil.getCallBack(this.util).softUpdateClose();
            }
        }
    }

    static class VersionObserver implements Observer<CheckVersionBean> {
        final SoftCheckUpdateUtil util;

        VersionObserver(SoftCheckUpdateUtil softCheckUpdateUtil) {
            this.util = softCheckUpdateUtil;
        }

        @Override
        public void onChanged(final CheckVersionBean checkVersionBean) {
            // Stored before any check, so clicks, tasks and the download thread use this version's
            // data.
            SoftCheckUpdateUtil.setVersionBean(this.util, checkVersionBean.getData());

            SoftCheckUpdateUtil.getVersionBean(this.util).getShow_name();

            final int forceUpdate = SoftCheckUpdateUtil.getVersionBean(this.util).getForce_update();
            // An update is offered only when the installed version code is below the server's and
            // force_update is 0 or 1 or the state is "new_version"; e.g. installed 40, server 42,
            // force 0 shows the dialog, while installed 42 calls softIsNew.
            if (DeviceUtil.INSTANCE.getVersionCode(SoftCheckUpdateUtil.getContext(this.util)) < SoftCheckUpdateUtil.getVersionBean(this.util).getCode()
                    && (forceUpdate == 1 || forceUpdate == 0 || "new_version".equals(checkVersionBean.getState()))) {
                SoftCheckUpdateUtil.getTitleText(this.util).setText(SoftCheckUpdateUtil.getVersionBean(this.util).getTitle());

                // Selection plus ScrollingMovementMethod let a long intro scroll inside its
                // TextView.
                SoftCheckUpdateUtil.getIntroText(this.util).setSelected(true);
                SoftCheckUpdateUtil.getIntroText(this.util).setMovementMethod(ScrollingMovementMethod.getInstance());
                SoftCheckUpdateUtil.getIntroText(this.util).setText(SoftCheckUpdateUtil.getVersionBean(this.util).getIntro());

                // A matching earlier download is reused and only the install step is shown.
                if (this.util.checkLocalFile(SoftCheckUpdateUtil.getContext(this.util), SoftCheckUpdateUtil.getVersionBean(this.util).getCode())) {
                    SoftCheckUpdateUtil.showInstallDialog(this.util, SoftCheckUpdateUtil.getVersionBean(this.util));
                } else {
                    SoftCheckUpdateUtil.showUpdateDialog(this.util, SoftCheckUpdateUtil.getVersionBean(this.util));
                }
            } else {
                LogUtil.d("no new version");
                if (SoftCheckUpdateUtil.getCallBack(this.util) != null) {
                    SoftCheckUpdateUtil.getCallBack(this.util).softIsNew();
                }

            }

        }
    }

    static class ShowUpdateTask implements Runnable {
        final SoftCheckUpdateUtil util;

        final VersionBean bean;

        ShowUpdateTask(SoftCheckUpdateUtil softCheckUpdateUtil, VersionBean versionBean) {
            this.util = softCheckUpdateUtil;
            this.bean = versionBean;
        }

        @Override
        public void run() {
            // Progress is hidden because nothing downloads until the button is pressed.
            SoftCheckUpdateUtil.getProgressView(this.util).setVisibility(View.INVISIBLE);
            SoftCheckUpdateUtil.getProgressContainer(this.util).setVisibility(View.INVISIBLE);
            // Force 1 hides the close view and ignores back; 0 shows it and lets back cancel;
            // other values keep the dialog's current settings.
            if (this.bean.getForce_update() == 1) {
                SoftCheckUpdateUtil.getCloseView(this.util).setVisibility(View.GONE);
                SoftCheckUpdateUtil.getDialog(this.util).setCancelable(false);
                SoftCheckUpdateUtil.getDialog(this.util).setCanceledOnTouchOutside(false);
            } else if (this.bean.getForce_update() == 0) {
                SoftCheckUpdateUtil.getCloseView(this.util).setVisibility(View.VISIBLE);
                SoftCheckUpdateUtil.getDialog(this.util).setCancelable(true);
                SoftCheckUpdateUtil.getDialog(this.util).setCanceledOnTouchOutside(false);
            }
            SoftCheckUpdateUtil.getDialog(this.util).show();
        }
    }

    static class DownloadThread extends Thread {
        final SoftCheckUpdateUtil util;

        DownloadThread(SoftCheckUpdateUtil softCheckUpdateUtil) {
            this.util = softCheckUpdateUtil;
        }

        @Override
        public void run() {
            // The downloader is built on this thread from the current version url and the apk
            // path, with handler receiving its progress messages.
            SoftCheckUpdateUtil.setDownloader(this.util, new MtDownloader(SoftCheckUpdateUtil.getVersionBean(this.util).getUrl(), 1, FileUtil.getApkfilePath(SoftCheckUpdateUtil.getContext(this.util)), this.util.handler, SoftCheckUpdateUtil.getContext(this.util), SoftCheckUpdateUtil.getDialog(this.util)));
            SoftCheckUpdateUtil.getDownloader(this.util).stopping = false;
            SoftCheckUpdateUtil.getDownloader(this.util).doDownload();
        }
    }

    static class ShowInstallTask implements Runnable {
        final SoftCheckUpdateUtil util;

        final VersionBean bean;

        ShowInstallTask(SoftCheckUpdateUtil softCheckUpdateUtil, VersionBean versionBean) {
            this.util = softCheckUpdateUtil;
            this.bean = versionBean;
        }

        @Override
        public void run() {
            // Unlike ShowUpdateTask, every force value other than 1 makes the dialog closable
            // here.
            if (this.bean.getForce_update() == 1) {
                SoftCheckUpdateUtil.getCloseView(this.util).setVisibility(View.GONE);
                SoftCheckUpdateUtil.getDialog(this.util).setCancelable(false);
            } else {
                SoftCheckUpdateUtil.getCloseView(this.util).setVisibility(View.VISIBLE);
                SoftCheckUpdateUtil.getDialog(this.util).setCancelable(true);
            }
            SoftCheckUpdateUtil.getDialog(this.util).setCanceledOnTouchOutside(false);
            SoftCheckUpdateUtil.getDialog(this.util).show();
            SoftCheckUpdateUtil.getProgressContainer(this.util).setVisibility(View.INVISIBLE);
            SoftCheckUpdateUtil.getUpdateButton(this.util).setVisibility(View.VISIBLE);
            SoftCheckUpdateUtil.getUpdateButton(this.util).setText("安装");
            // The force flag goes as text, so a value of 1 keeps the dialog open after the install
            // click; the click installs with the application context.
            FileUtil.installApk(SoftCheckUpdateUtil.getContext(this.util).getApplicationContext(), SoftCheckUpdateUtil.getUpdateButton(this.util), SoftCheckUpdateUtil.getDialog(this.util), String.valueOf(this.bean.getForce_update()));
        }
    }

    /**
     * Implemented by the screen that started the check; both methods are called on the main
     * thread.
     */
    public interface SoftUpdateCallBack {
        void softIsNew();
        void softUpdateClose();
    }
}
