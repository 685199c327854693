// Stand-in for the OPPO/Heytap push SDK: the answer to the app notification switch.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
