/*
 * Handles WeChat SDK payment callbacks. onCreate builds the API with the app id read from
 * PrefsUtils and hands it the launching Intent, and onNewIntent does the same with later intents,
 * so onResp runs for each callback. onResp acts only on pay responses and closes this screen
 * first. On success it also finishes PayActivity.instance, shows a toast and may open
 * BrowerActivity with a return URL taken from extData. On failure or cancel it only shows a toast.
 */
package com.sollenia.dsclient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.view.BrowerActivity;
import com.sollenia.dsclient.view.house.PayActivity;
import com.sollenia.dsclient.view.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.wxpay_result);
        api = WXAPIFactory.createWXAPI(this, PrefsUtils.getInstance().getString("wxapp_id"));
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent() calls return this new intent rather
		// than the original one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			finish();
			int errCode = resp.errCode;
			switch (errCode) {
				case BaseResp.ErrCode.ERR_OK:
					Log.i("wpy","支付成功");
					try{
						PayActivity.instance.finish();
					}catch (Exception e){
						e.printStackTrace();
					}
					ToastUtils.INSTANCE.showToast(this,"支付成功");
					String fromType="";
					String returnUrl="";
					String extData = ((PayResp) resp).extData;          //预留字段
					// extData is read as fromType, then "#a#a#", then returnUrl, and the separator
					// must come after index 0. For example, "H5Pay#a#a#u" gives fromType "H5Pay"
					// and returnUrl "u". "H5Pay#a#a#" splits into one element because split drops
					// trailing empty strings, so returnUrl is left empty.
					if(extData != null && extData.indexOf("#a#a#")>0) {
						String[] grams = extData.split("#a#a#");
						if (grams.length > 0) {
							fromType = grams[0];
							returnUrl = grams.length < 2 || grams[1]==null?"":grams[1];
						}
					}
					// Any fromType other than "H5Pay" opens nothing.
					switch(fromType){
						case "":
							break;
						case "H5Pay":
							Intent intent = new Intent(WXPayEntryActivity.this, BrowerActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("extra_title", "");
							bundle.putString("extra_url", returnUrl);
							intent.putExtras(bundle);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							break;
					}

					break;
				case BaseResp.ErrCode.ERR_COMM:
					Log.i("wpy","支付失败");
					ToastUtils.INSTANCE.showToast(this,"支付失败");
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					Log.i("wpy","支付取消");
					ToastUtils.INSTANCE.showToast(this,"支付取消");
					break;
				default:
					break;
			}
		}
	}
}
