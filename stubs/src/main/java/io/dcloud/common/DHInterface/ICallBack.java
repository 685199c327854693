// Stand-in for the DCloud uni-MP SDK: a result callback (code, object).
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object object);
}
