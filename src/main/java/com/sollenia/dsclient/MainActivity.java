/*
 * Hosts the app's Cordova pages in a Crosswalk view laid out in activity_main. A three-second
 * splash leads either to a one-time swipe guide or straight to the web view. Once storage
 * permission is held, update() prepares the www files, starts the upgrade check service and loads
 * index.html from the template directory. Two receivers call into the page's JavaScript or reload
 * it: JPush messages call JPushGo(), and upgrade broadcasts reload the page. A shake, unless
 * ShakeFilker filters it, calls jsOpenDoor().
 */
package com.sollenia.dsclient;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sollenia.dsclient.adapter.ViewPagerAdapter;
import com.sollenia.dsclient.app.MrApplication;
import com.sollenia.dsclient.bean.JPushExtrasBean;
import com.sollenia.dsclient.utils.AssetCopyer;
import com.sollenia.dsclient.utils.ExampleUtil;
import com.sollenia.dsclient.utils.JPushManager;
import com.sollenia.dsclient.utils.PermissionUtils;
import com.sollenia.dsclient.utils.ShakeFilker;
import com.sollenia.dsclient.utils.ShakeUtils;
import com.sollenia.upgradesdk.response.CheckResult;
import com.sollenia.upgradesdk.utils.CheckUpgradeUtil;
import com.sollenia.upgradesdk.utils.SharedPreferenceUtil;
import com.sollenia.upgradesdk.utils.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sollenia.plugins.miaodoublue.JsonUtil;
import sollenia.plugins.miaodoublue.MDBlue;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.crosswalk.engine.XWalkCordovaResourceClient;
import org.crosswalk.engine.XWalkCordovaView;
import org.crosswalk.engine.XWalkWebViewEngine;
import org.xwalk.core.XWalkView;

/**
 * Listens to the guide pager's page and touch events; only onTouch has logic, and it decides when
 * the guide gives way to the web view.
 */
public class MainActivity extends CordovaActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener {

	private ViewPager vp;
	private ViewPagerAdapter adapter;
	private List<View> views;
	private ImageView splash;
	/**
	 * One guide page is built per entry, so the last page index is pics.length - 1, which is 2.
	 */
	private static final int[] pics = { R.drawable.guid_01, R.drawable.guid_02, R.drawable.guid_03 };
	private XWalkCordovaView xWalkView;
	private final int REQUEST_CODE_BLUETOOTH = 1001;
	/**
	 * 分享APP 时的 TAG
	 */
	private final String SHARE_APP_TAG = "com.sollenia.dsclient";
	/**
	 * 用于判断滑动屏幕时的滑动距离
	 */
	float downX = 0, lastX = 0, disX = 0;
	/**
	 * 柔和过渡时间
	 */
	private final int DELAY_TIME = 3000;

	private MrReceiver myReceiver;

	FrameLayout main;
	/**
	 * initView must run before anything that loads a URL, because makeWebView reads xWalkView.
	 * initShakeUtils must run here, since onResume dereferences shakeUtils right after onCreate.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initView();
		MrApplication.instance = this;
		initJPush();
		checkAllPermissions();
		showSplash();

		initShakeUtils();
	}

	/**
	 * 初始化摇一摇监听
	 */
	private void initShakeUtils() {
		shakeUtils = new ShakeUtils(this);
		shakeUtils.setOnShakeListener(new ShakeUtils.OnShakeListener(){
			public void onShake() {
				Log.d("MiaoDou", "----------------onShake()-----------------");
				// A true result from the filter drops the shake, so jsOpen runs only when filter()
				// returns false.
				boolean filter = ShakeFilker.filter();

				if(!filter){
					jsOpen();
				}
			}
		});
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
	 * 初始化全局变量的值
	 */
	private void initView() {
		main = (FrameLayout) findViewById(R.id.main);
		vp = (ViewPager) findViewById(R.id.vp);
		splash = (ImageView) findViewById(R.id.splash);
		xWalkView = (XWalkCordovaView) findViewById(R.id.xwalk); 
		// The splash background stays on the Crosswalk view while the guide or splash is on top of
		// it.
		xWalkView.setBackgroundResource(R.drawable.splash_bk);

		// Sets the flags to SYSTEM_UI_FLAG_VISIBLE, which clears any fullscreen or hide-navigation
		// flags on the root layout.
		main.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setActionBar() {
		// Only API 21 and higher allow the bar colors to be set, so older devices keep default
		// bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
			decorView.setSystemUiVisibility(option);
			getWindow().setNavigationBarColor(Color.TRANSPARENT);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}
	}

	/**
	 * 显示闪屏	 */
	private void showSplash() {
		splash.setVisibility(View.VISIBLE);

		// The Handler is created on the UI thread, so the switch after DELAY_TIME (3000 ms) also
		// runs there.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// isFirst writes FIRST=false when it returns true, so the guide appears on the
				// first launch only.
				if(isFirst()) {
					showViewPager();
				}else {
					showWeb();
				}
			}
		}, DELAY_TIME);

	}
	
	/**
	 * 显示web界面，不要页面引导
	 */
	private void showWeb() {
		splash.setVisibility(View.GONE);
		vp.setVisibility(View.GONE);
		xWalkView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示上手动画	 */
	private void showViewPager() {
		splash.setVisibility(View.GONE);
		vp.setVisibility(View.VISIBLE);

		// 将要分页显示的View装入数组中
		views = new ArrayList<View>();

		// 通过LayoutParams描述android view layout 的位置，以及layout 本身的宽高
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		for (int i = 0; i < pics.length; i++) {
			ImageView iv = new ImageView(this);
			// 设置ImageView 的大小填充满屏幕
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// 给出ImageView 的布局参数
			iv.setLayoutParams(mParams);
			iv.setImageResource(pics[i]);
			views.add(iv);
		}

		// The pager receives the same view list that onTouch later sizes with views.size().
		adapter = new ViewPagerAdapter(views, this);
		vp.setAdapter(adapter);

		// 绑定回调
		vp.setOnPageChangeListener(this);
		// views is filled above before this listener is attached, so onTouch never sees a null
		// list.
		vp.setOnTouchListener(this);
	}

	/**
	 * 判断是否是第一次登陆
	 * 
	 * @return
	 */
	private boolean isFirst() {
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences setting = getSharedPreferences(SHARE_APP_TAG, 0);
		Boolean user_first = setting.getBoolean("FIRST", true);
		// 第一次登陆，继续显示滑动界面
		if (user_first) {
			// commit() writes synchronously, so the flag is stored before the guide is shown.
			setting.edit().putBoolean("FIRST", false).commit();
			return true;
		} else {
			// 若不是第一次登陆，显示主页
			return false;
		}
	}
	
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		// 点下的时候获得X坐标
		case MotionEvent.ACTION_DOWN: {
			downX = motionEvent.getX();
			break;
		}
		// 松开时获得X坐标
		case MotionEvent.ACTION_UP: {
			lastX = motionEvent.getX();
			disX = Math.abs(lastX - downX);
			
			// Leftward swipe on the last page, for example down at 500 and up at 350: disX is 150,
			// which is over 100, and lastX < downX, so the web view replaces the guide.
			if (disX > 100 && lastX < downX && vp.getCurrentItem() == views.size() - 1) {
				vp.setVisibility(View.GONE);
				xWalkView.setVisibility(View.VISIBLE);
			}
			
			// A near-tap on the last page also exits the guide, for example down at 200 and up at
			// 203 gives disX 3. Returning false below lets the pager still handle the touch
			// itself.
			if (disX < 6 && vp.getCurrentItem() == views.size() - 1) {
				vp.setVisibility(View.GONE);
				xWalkView.setVisibility(View.VISIBLE);
			}
			break;
		}
		}
    	return false;
    }

	@Override
	protected CordovaWebView makeWebView() {
		// Builds the engine on the Crosswalk view from the layout rather than a new one, and keeps
		// it in engine for MyClient.
		engine = new XWalkWebViewEngine(xWalkView);
		xWalkView.setResourceClient(new MyClient(engine));
		return new CordovaWebViewImpl(engine);
	}
	
	/**
     * 重写加载框架
     */
	class MyClient extends XWalkCordovaResourceClient {

		public MyClient(XWalkWebViewEngine parentEngine) {
			super(parentEngine);
		}

		@Override
		public void onLoadFinished(XWalkView view, String url) {
			super.onLoadFinished(view, url);
		}
		

		@Override  
		public void onProgressChanged(XWalkView view, int progressInPercent) {		
			
			super.onProgressChanged(view, progressInPercent);
		} 
		
		@Override
		public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
			// Any URL containing "blankPage" closes the activity and consumes the load; every
			// other URL returns false and the view loads it normally.
			if (url.contains("blankPage")) {
				finish();
				return true;
			}
			return false;
		}

	}


	@Override
	protected void createViews() {
		// The content view is already set in onCreate, so this override only requests focus for
		// the web view.
		appView.getView().requestFocusFromTouch();
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}	


	private ShakeUtils shakeUtils;

	/**
	 * True from onResume until onStop; it is static, so it is shared across instances.
	 */
	public static boolean isForeground = false;

	private XWalkWebViewEngine engine;

	public static final String MESSAGE_RECEIVED_ACTION = "com.sollenia.dsclient.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";


	private MessageReceiver mMessageReceiver;
	@Override
	protected void onResume() {
		isForeground = true;
		super.onResume();
		// Sensor registration here is paired with shakeUtils.onPause(), so shakes are only
		// detected while the activity is resumed.
		shakeUtils.onResume();       // 注册加速度感应器的监听
        jPushManager.onResumeJPush();
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        jPushManager.onPauseJPush();
        shakeUtils.onPause();        // 解除加速度感应器的监听器
    }
	
	@Override
	protected void onStop() {
		isForeground = false;
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Receivers are released after super.onDestroy(); each is guarded by a null check because
		// either may never have been registered or may already be released.
		unregisterAllReceiver();
	}
	/**
	 * 解除广播的注册
	 */
	private void unregisterAllReceiver(){
		MDBlue.unregisterMiaodouAgent();

		// 收到推送后该广播已自行解除注册
		if (mMessageReceiver != null)
			unregisterReceiver(mMessageReceiver);
		// 未获得存储权限时不会注册
		if (myReceiver != null)
			unregisterReceiver(myReceiver);
	}
	//  -------------------- JPush ---------------------------
	private JPushManager jPushManager;
	/**
	 * 初始化极光推送
	 */
	private void initJPush() {
		jPushManager = new JPushManager();
		jPushManager.newInstence(this);
		jPushManager.initJPush();
		registerMessageReceiver();
	}
	
	//for receive customer msg from jpush server
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		// A priority of 1000 is the highest value Android documents for ordinary apps.
		filter.setPriority(1000);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		registerReceiver(mMessageReceiver, filter);
	}
	
	public class MessageReceiver extends BroadcastReceiver {
	
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only non-empty extras on the matching action lead to a page call.
			if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
				String extras = intent.getStringExtra(KEY_EXTRAS);
				if(!ExampleUtil.isEmpty(extras))
					parseUrl(extras);
			}
			// Unregisters after the first broadcast of any action and clears the field, so one
			// message is handled per activity lifetime and onDestroy skips a second unregister.
			context.unregisterReceiver(this);
			mMessageReceiver = null;
		}
	}
	
	public void setAlias(String alias, Set<String> tagSet){
		jPushManager.setAliasAndTags(alias, tagSet);
	}
	
	private void parseUrl(String extras) {
		JPushExtrasBean bean = (JPushExtrasBean) JsonUtil.readJson2Object(extras, JPushExtrasBean.class);

		// The page is driven without the extras, so JPushGo() gets no data from this call.
		reloadUrl();
	}
	
	private void reloadUrl(){
		// Waits 1300 ms before calling JPushGo() in the page; the null callback discards any
		// return value.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				xWalkView.evaluateJavascript("JPushGo()", null);
			}
		}, 1300);
	}

	/**
	 * 摇动开门，调用 js 函数 jsOpenDoor()
	 */
	private void jsOpen() {
		// MDBlue.SHAKE_OPEN is read when the 300 ms delay ends, not at the moment of the shake.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (MDBlue.SHAKE_OPEN) {
					Log.d("MiaoDou", "----------------jsOpenDoor()-----------------");
					xWalkView.evaluateJavascript("jsOpenDoor()", null);
				}
			}
		}, 300);
	}

	public void update() {
		// The "showFrist" flag is saved before copying, so a failed copy or unzip is not retried
		// on later runs.
		if (!"showFrist".equals(new SharedPreferenceUtil(this).getString("showFrist", ""))) {
			new SharedPreferenceUtil(this).save("showFrist", "showFrist");
			try {
				AssetCopyer ac = new AssetCopyer(this);
				Boolean copy = ac.copy();
				String sdCardPath = AssetCopyer.getSdCardPath();
				String packagePath= AssetCopyer.getPackagePath(this);

				// Paths are built by plain string concatenation, and files below are addressed as
				// sdPath + "www/...".
				String sdPath=sdCardPath+packagePath;
				if (copy){
					try
					{
						ZipUtil zipUtil=new ZipUtil();
						zipUtil.unZip(sdPath + "www/www.zip", sdPath);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}catch (IOException e){
				e.printStackTrace();
			}
		}
		try {
			String sdCardPath = AssetCopyer.getSdCardPath();
            String packagePath= AssetCopyer.getPackagePath(this);

            String sdPath=sdCardPath+ packagePath;

			// Calls this class's deleteFile, which overrides Context.deleteFile and takes a full
			// path instead of a private file name.
			deleteFile(sdPath + "www/www2.zip");
			AssetCopyer ac = new AssetCopyer(this);
            Boolean copy2 = ac.copy();
            if (copy2){
                try
                {
					new ZipUtil();
					ZipUtil.unZip(sdPath + "www/www2.zip", sdPath);
					new AssetCopyer(this);
					AssetCopyer.copyFolder(sdPath + "www2", sdPath + "www");
					Log.d("copy", "copy: www2.zip");

				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}catch (IOException e){
			e.printStackTrace();
		}

		// The service is started and myReceiver registered before loadUrl, so check and finish
		// broadcasts can be received once the page is loading.
		CheckUpgradeUtil.openCheckService(this);
		myReceiver = new MrReceiver();
		myReceiver.init(this);

		loadUrl(new File(CheckUpgradeUtil.getTemplateDirPath(this)).toURI() + "/index.html");
	}
	protected class MrReceiver extends BroadcastReceiver
	{
		public void init(final Context context)
		{
			IntentFilter mRefreshFilterManagers = new IntentFilter();
			mRefreshFilterManagers.addAction("com.sollenia.dsclient.action.upgrade.finish");
			mRefreshFilterManagers.addAction("com.sollenia.dsclient.action.check.result");
			// On API 33 and higher the receiver is registered as not exported, so only broadcasts
			// from this app reach it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(this, mRefreshFilterManagers, Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.registerReceiver(this, mRefreshFilterManagers);
			}
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			try{
				String action = intent.getAction();
				// A check result starts the upgrade service. A finished upgrade stops the check
				// service, clears the cache and reloads index.html so the new files are shown. A
				// null action throws, and the catch ignores it.
				if(action.compareTo("com.sollenia.dsclient.action.check.result") == 0){
					CheckResult checkResult = (CheckResult) intent.getSerializableExtra("com.sollenia.dsclient.checkResult");
					CheckUpgradeUtil.openUpgradeService(MainActivity.this,checkResult);

				}else if(action.compareTo("com.sollenia.dsclient.action.upgrade.finish") == 0){
					CheckUpgradeUtil.stopCheckService(MainActivity.this);
					appView.clearCache();
					loadUrl(new File(CheckUpgradeUtil.getTemplateDirPath(MainActivity.this)).toURI() + "/index.html");
				}
			}catch (Exception e){
			}
		}
	}
	public boolean deleteFile(String filePath) {
		File toBeDeleted = new File(filePath);
		Log.d("copy", "delete: "+toBeDeleted);

		// Returns false when nothing exists at the path; otherwise it returns File.delete()'s
		// result.
		if (toBeDeleted.exists()) {
			Log.d("copy", "delete "+toBeDeleted+" success");

			return toBeDeleted.delete();
		} else {
			return false;
		}
	}


	//存储的权限
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,};

	private void checkAllPermissions() {
		// 16 is the request code matched in onRequestPermissionsResult; when the permission is
		// already held, update runs at once.
		boolean result = PermissionUtils.
				checkPermissionArray(this, PERMISSIONS_STORAGE, 16);
		if(result)
			update();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case 16:
				// Without the grant a dialog is shown and update never runs, so no URL is loaded
				// and myReceiver stays null.
				boolean result = PermissionUtils.verifyPermissions(grantResults);
				if(result)
				update();//APP 主界面初始化
				else
					PermissionUtils.showPermissionDialog(this);
				break;
			default:
				break;
		}
		// Passes the result on to CordovaActivity so plugins can receive it too.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
