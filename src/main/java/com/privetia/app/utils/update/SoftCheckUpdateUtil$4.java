package com.privetia.app.utils.update;

import android.text.method.ScrollingMovementMethod;

import androidx.lifecycle.Observer;

import com.jsj.library.util.DeviceUtil;
import com.jsj.library.util.LogUtil;
import com.privetia.app.model.CheckVersionBean;

class SoftCheckUpdateUtil$4 implements Observer<CheckVersionBean> {



  final SoftCheckUpdateUtil this$0;

  SoftCheckUpdateUtil$4(SoftCheckUpdateUtil softCheckUpdateUtil) {

    this.this$0 = softCheckUpdateUtil;
  }

  @Override
  public void onChanged(final CheckVersionBean checkVersionBean) {
    SoftCheckUpdateUtil.access$7000(this.this$0, checkVersionBean.getData());


    SoftCheckUpdateUtil.access$6900(this.this$0).getShow_name();


    final int forceUpdate = SoftCheckUpdateUtil.access$6900(this.this$0).getForce_update();
    if (DeviceUtil.INSTANCE.getVersionCode(SoftCheckUpdateUtil.access$7200(this.this$0)) < SoftCheckUpdateUtil.access$6900(this.this$0).getCode()
        && (forceUpdate == 1 || forceUpdate == 0 || "new_version".equals(checkVersionBean.getState()))) {
      SoftCheckUpdateUtil.access$10200(this.this$0).setText(SoftCheckUpdateUtil.access$6900(this.this$0).getTitle());

      SoftCheckUpdateUtil.access$10400(this.this$0).setSelected(true);
      SoftCheckUpdateUtil.access$10400(this.this$0).setMovementMethod(ScrollingMovementMethod.getInstance());
      SoftCheckUpdateUtil.access$10400(this.this$0).setText(SoftCheckUpdateUtil.access$6900(this.this$0).getIntro());


      if (this.this$0.checkLocalFil(SoftCheckUpdateUtil.access$7200(this.this$0), SoftCheckUpdateUtil.access$6900(this.this$0).getCode())) {

        SoftCheckUpdateUtil.access$10600(this.this$0, SoftCheckUpdateUtil.access$6900(this.this$0));
      } else {

        SoftCheckUpdateUtil.access$10700(this.this$0, SoftCheckUpdateUtil.access$6900(this.this$0));
      }
    } else {
      LogUtil.d("no new version");
      if (SoftCheckUpdateUtil.access$10100(this.this$0) != null) {

        SoftCheckUpdateUtil.access$10100(this.this$0).softIsNew();
      }

    }

  }
}
