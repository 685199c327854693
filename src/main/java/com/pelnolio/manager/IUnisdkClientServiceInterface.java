package com.pelnolio.manager;

/**
 * Told by UnisdkClientService once its binders are registered, so the client may start the
 * mini-app SDK.
 */
public interface IUnisdkClientServiceInterface {
    void initFinished();
}
