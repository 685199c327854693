/*
 * Callback run when the client service reports that its initialization has finished.
 */
package com.pelnolio.manager.utils;

public interface ISDKServiceUtilInterface {

    void sdkInitFinished();
}
