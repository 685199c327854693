// Stand-in for Huawei HMS push (HmsInstanceId): a push token and an app instance id made on this device, kept per app id.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HmsInstanceId {

    private static HmsInstanceId instance;

    private final Map<String, String> tokens = new HashMap<>();
    private final String aaid = UUID.randomUUID().toString();

    private HmsInstanceId() {
    }

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId();
        }
        return instance;
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(907135000, "app id is missing");
        }
        String key = appId + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            // Real HMS fetches the token from the push server with a blocking call; here a random
            // local string stands in, kept only in memory.
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(key, token);
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(907135000, "app id is missing");
        }
        tokens.remove(appId + "/" + scope);
    }

    public Task<AAIDResult> getAaid() {
        return Task.success(new AAIDResult(aaid));
    }
}
