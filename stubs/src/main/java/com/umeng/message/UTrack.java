// Stand-in for the Umeng push SDK (UTrack): holds the alias answer type.
package com.umeng.message;

public class UTrack {

    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
