// Stand-in for the OPPO/Heytap push SDK (CompatibleDataMessageCallbackService): the older channel's service, same handling.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
