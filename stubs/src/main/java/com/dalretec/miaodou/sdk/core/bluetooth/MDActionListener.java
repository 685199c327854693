// Stand-in for the MiaoDou door SDK: told what a scan or a door opening did.
package com.dalretec.miaodou.sdk.core.bluetooth;

import com.dalretec.miaodou.sdk.core.model.BigSurprise;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.List;

public interface MDActionListener {
    void scaningDevices();

    void findAvaliableKey(MDVirtualKey key);

    void onComplete(int action, MDVirtualKey key);

    void onError(int action, int errorCode);

    void onError(int action, int errorCode, MDVirtualKey key);

    void onOpendoorGetSurpirsed(List<BigSurprise> surprises);

    void onDisconnect();
}
