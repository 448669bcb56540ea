/*
 * Handles the result of a Weibo send started from LevelPassedPanel. On success it shows a
 * confirmation, adds 3 energy only when withBonus is set, records an analytics event named for the
 * client type and bonus, then fires the panel's click listener with its continue button. On
 * failure it logs any exception and message and shows the failure text; the panel is not advanced.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboClient;
import com.weibo.net.WeiboException;

import org.anddev.andengine.ext.AndLog;

class WeiboShareCallback implements WeiboCallback {
    final LevelPassedPanel panel;
    
    private final boolean withBonus;
    
    WeiboShareCallback(final LevelPassedPanel panel, final boolean withBonus) {
        this.panel = panel;
        this.withBonus = withBonus;
    }

    @Override
    public void onSuccess(WeiboClient pWeibo) {
        // Event names combine Sina or Tencent with PRIZE_ENERGY when withBonus is set and
        // PRIZE_NOTHING otherwise. A client of any other type still gets the message but no event.
        if(withBonus) {
            // 显示提示
            BubbleApplication.getInstance().showMessage(R.string.share_energy_done);
            
            EnergyAndNotificationUtil.addEnergy(3);
            
            if(pWeibo instanceof SinaWeibo) {
                BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_SEND_SINA_PRIZE_ENERGY");
            } else if (pWeibo instanceof TencentWeibo) {
                BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_SEND_TENCENT_PRIZE_ENERGY");
            }
        } else {
            // 显示提示
            BubbleApplication.getInstance().showMessage(R.string.share_done);
            
            if(pWeibo instanceof SinaWeibo) {
                BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_SEND_SINA_PRIZE_NOTHING");
            } else if (pWeibo instanceof TencentWeibo) {
                BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_SEND_TENCENT_PRIZE_NOTHING");
            }
        }
        
        // 分享后触发继续按钮的点击
        if(panel.clickListener != null) {
            // Runs only when clickListener is non-null, and it receives continueButton as the
            // button argument.
            panel.clickListener.a(panel.continueButton);
        }
    }

    @Override
    public void onFailure(WeiboException pWeiboException, String pMessage) {
        // Each part is logged only when present and only while AndLog.a is true. Both may be null,
        // and the failure message is shown either way.
        if(pWeiboException != null) {
            if(AndLog.a) {
                AndLog.b("LevelPassedPanel",
                        "sendWeibo failed ... exception is " + pWeiboException.getMessage()
                        + ", error code is " + pWeiboException.getStatusCode());
            }
        }
        if(pMessage != null) {
            if(AndLog.a) {
                AndLog.b("LevelPassedPanel",
                        "sendWeibo failed ... result is " + pMessage);
            }
        }
        // 显示提示
        BubbleApplication.getInstance().showMessage(R.string.share_failed);
    }
}
