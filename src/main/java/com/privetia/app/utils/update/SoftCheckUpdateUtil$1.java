package com.privetia.app.utils.update;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.privetia.app.router.Router;
import com.privetia.app.ui.MainActivity2;
import com.privetia.app.utils.OnClickLimitListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

class SoftCheckUpdateUtil$1 extends OnClickLimitListener {



  final SoftCheckUpdateUtil this$0;

  SoftCheckUpdateUtil$1(SoftCheckUpdateUtil softCheckUpdateUtil) {

    this.this$0 = softCheckUpdateUtil;
  }

  @Override
  @SuppressLint(value = { "CheckResult" })
  public void onClickLimit(View view) {
    if (SoftCheckUpdateUtil.access$6900(this.this$0).getExternal_update() == 1) {
      Router.Companion.openBrowser(SoftCheckUpdateUtil.access$7200(this.this$0), SoftCheckUpdateUtil.access$6900(this.this$0).getUrl());
    } else if (Build.VERSION.SDK_INT < 30) {


      new RxPermissions((MainActivity2) SoftCheckUpdateUtil.access$7200(this.this$0)).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {


        @Override
        public void accept(Boolean bool) throws Throwable {
          if (bool) {
            SoftCheckUpdateUtil.access$9500(SoftCheckUpdateUtil$1.this.this$0);
          } else {
            Toast.makeText(SoftCheckUpdateUtil.access$7200(SoftCheckUpdateUtil$1.this.this$0), "当前暂无存储权限，请先允许。", 0).show();
          }
        }
      });
    } else {
      SoftCheckUpdateUtil.access$9500(this.this$0);
    }
  }
}
