/*
 * Receives the outcome of posting to a weibo service from the acorns dialog. On success it shows a
 * confirmation message, credits 30 money through BillingFacade, records the share for the stored
 * level, logs an analytics event chosen by client type, and refreshes the dialog. On failure it
 * logs whatever exception and raw result it received, when logging is enabled, and shows a
 * share-failed message without crediting anything.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboClient;
import com.weibo.net.WeiboException;

import org.anddev.andengine.ext.AndLog;

/**
 * Handles the result of a share. level is passed to recordShare on success.
 */
class AcornsWeiboCallback implements WeiboCallback {
    private final int level;
    final AcornsDialog dialog;

    AcornsWeiboCallback(AcornsDialog dialog, int level) {
        this.dialog = dialog;
        this.level = level;
    }

    @Override
    public void onSuccess(WeiboClient weiboClient) {
        BubbleApplication.getInstance().showMessage(R.string.share_acorns_done);
        BillingFacade.getInstance().addMoney(30);
        BubbleApplication.getInstance().recordShare(level);
        // Only Sina and Tencent clients produce an analytics event; any other WeiboClient subclass
        // is still credited and recorded but not tracked.
        if (weiboClient instanceof SinaWeibo) {
            BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_SEND_SINA_PRIZE_MONEY");
        } else if (weiboClient instanceof TencentWeibo) {
            BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_SEND_TENCENT_PRIZE_MONEY");
        }
        dialog.refresh();
    }

    @Override
    public void onFailure(WeiboException e, String result) {
        if (e != null && AndLog.a) {
            AndLog.b("AcornsDialog", "sendWeibo failed ... exception is " + e.getMessage() + ", error code is " + e.getStatusCode());
        }
        if (result != null && AndLog.a) {
            AndLog.b("AcornsDialog", "sendWeibo failed ... result is " + result);
        }
        BubbleApplication.getInstance().showMessage(R.string.share_failed);
    }
}
