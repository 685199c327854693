/*
 * Turns the integer result codes of the Bluetooth door-access operations into readable Chinese
 * messages. Each MD_CODE_ constant is a negative int, except MD_CODE_0 which is 0, and it is
 * paired with an MD_ERR_ string that repeats the code in full-width parentheses. getMDResult looks
 * a code up with a switch over those constants. Callers pass the raw int they received and get the
 * message back. The class keeps no state, so it can be called from anywhere without setup.
 */
package sollenia.plugins.miaodoublue;

public class MDErrorCode {
	// MD_CODE_开头：错误代码
	// MD_ERR_开头：错误描述信息

	/**
	 * 未知错误
	 */
	public static final int MD_CODE_0 = 0;
	/**
	 * The message ends with its code in parentheses, so a shown message still identifies the code
	 * behind it; if a code value changes, its string has to change with it.
	 */
	public static final String MD_ERR_0 = "未知错误（0）";
	
	/**
	 * 项目工程中APP_KEY配置错误
	 */
	public static final int MD_CODE_1000 = -1000;
	public static final String MD_ERR_1000 = "项目工程中APP_KEY 配置错误（-1000）";

	/**
	 * 钥匙凭证参数错误
	 */
	public static final int MD_CODE_2001 = -2001;
	public static final String MD_ERR_2001 = "钥匙凭证参数错误（-2001）";
	
	/**
	 * 手机蓝牙未开启
	 */
	public static final int MD_CODE_2002 = -2002;
	public static final String MD_ERR_2002 = "手机蓝牙未开启（-2002）";
	
	/**
	 * 钥匙凭证有效期失效
	 */
	public static final int MD_CODE_2003 = -2003;
	public static final String MD_ERR_2003 = "钥匙凭证有效期失效（-2003）";

	/**
	 * 与门禁控制器通信建立连接异常
	 */
	public static final int MD_CODE_2004 = -2004;
	public static final String MD_ERR_2004 = "与门禁控制器通信建立连接异常（-2004）";
	
	/**
	 * 开门失败
	 */
	public static final int MD_CODE_2005 = -2005;
	public static final String MD_ERR_2005 = "开门失败（-2005）";

	/**
	 * 与门禁控制器非正常断开通讯连接异常
	 */
	public static final int MD_CODE_2006 = -2006;
	public static final String MD_ERR_2006 = "与门禁控制器非正常断开通讯连接异常（-2006）";
	
	/**
	 * 解析门禁控制器通信数据异常
	 */
	public static final int MD_CODE_2007 = -2007;
	public static final String MD_ERR_2007 = "解析门禁控制器通信数据异常（-2007）";

	/**
	 * 项目工程中APP_KEY配置错误
	 */
	public static final int MD_CODE_2008 = -2008;
	/**
	 * Same wording as MD_ERR_1000 but a different code, so the two messages differ only in the
	 * number inside the parentheses.
	 */
	public static final String MD_ERR_2008 = "项目工程中APP_KEY 配置错误（-2008）";

	/**
	 * 附近没有可用设备
	 */
	public static final int MD_CODE_2009 = -2009;
	public static final String MD_ERR_2009 = "附近没有可用设备（-2009）";

	/**
	 * 扫描门禁控制器超时异常
	 */
	public static final int MD_CODE_2010 = -2010;
	public static final String MD_ERR_2010 = "扫描门禁控制器超时异常（-2010）";

	/**
	 * 与门禁控制器建立连接超时异常
	 */
	public static final int MD_CODE_2011 = -2011;
	public static final String MD_ERR_2011 = "与门禁控制器建立连接超时异常（-2011）";

	/**
	 * 钥匙信息解析失败异常
	 */
	public static final int MD_CODE_2012 = -2012;
	public static final String MD_ERR_2012 = "钥匙信息解析失败异常（-2012）";

	/**
	 * 摇一摇钥匙参数信息错误
	 */
	public static final int MD_CODE_2013 = -2013;
	public static final String MD_ERR_2013 = "摇一摇钥匙参数信息错误（-2013）";
	
	/**
	 * 开门方法中的钥匙凭证数据错误。
	 */
	public static final int MD_CODE_2014 = -2014;
	public static final String MD_ERR_2014 = "开门方法中的钥匙凭证数据错误（-2014）";

	/**
	 * 发现门禁控制器服务异常
	 */
	public static final int MD_CODE_2015 = -2015;
	public static final String MD_ERR_2015 = "发现门禁控制器服务异常（-2015）";
	
	/**
	 * 扫描门禁控制器特征值异常
	 */
	public static final int MD_CODE_2016 = -2016;
	public static final String MD_ERR_2016 = "扫描门禁控制器特征值异常（-2016）";

	/**
	 * 获取门禁控制器订阅值异常
	 */
	public static final int MD_CODE_2017 = -2017;
	public static final String MD_ERR_2017 = "获取门禁控制器订阅值异常（-2017）";

	/**
	 * 钥匙凭证有效期超期 
	 */
	public static final int MD_CODE_2018 = -2018;
	public static final String MD_ERR_2018 = "钥匙凭证有效期超期（-2018）";

	/**
	 * 手机无蓝牙或蓝牙故障
	 */
	public static final int MD_CODE_2019 = -2019;
	public static final String MD_ERR_2019 = "手机无蓝牙或蓝牙故障（-2019）";
	
	/**
	 * 手机蓝牙异常
	 */
	public static final int MD_CODE_2020 = -2020;
	public static final String MD_ERR_2020 = "手机蓝牙异常（-2020）";

	/**
	 * 手机不支持SDK运行
	 */
	public static final int MD_CODE_2021 = -2021;
	public static final String MD_ERR_2021 = "手机不支持SDK运行（-2021）";
	
	/**
	 * 等待门禁控制器回调超时异常
	 */
	public static final int MD_CODE_2022 = -2022;
	public static final String MD_ERR_2022 = "等待门禁控制器回调超时异常（-2022）";

	/**
	 * 项目工程中SDK通信服务未注册
	 */
	public static final int MD_CODE_2023 = -2023;
	public static final String MD_ERR_2023 = "项目工程中SDK通信服务未注册（-2023）";

	/**
	 * 写入失败
	 */
	public static final int MD_CODE_2027 = -2027;
	/**
	 * No constants exist for -2024 to -2026, so getMDResult returns the empty string for those
	 * values.
	 */
	public static final String MD_ERR_2027 = "写入失败（-2027）";

	/**
	 * 未知错误
	 */
	public static final int MD_CODE_3000 = -3000;
	public static final String MD_ERR_3000 = "未知错误（-3000）";

	/**
	 * 请赋予蓝牙权限
	 */
	public static final int MD_CODE_3001 = -3001;
	public static final String MD_ERR_3001 = "请赋予蓝牙权限（-3001）";

	/**
	 * 本机没有找到蓝牙硬件或驱动
	 */
	public static final int MD_CODE_3002 = -3002;
	public static final String MD_ERR_3002 = "本机没有找到蓝牙硬件或驱动（-3002）";
	
	

	
	/**
	 * Matches the code exactly, sign included: getMDResult(-2005) returns MD_ERR_2005, but
	 * getMDResult(2005) matches no case and returns "". The result is never null.
	 */
	public static String getMDResult(int resultCode){
		// Stays the empty string when no case matches, so callers can test the result with
		// isEmpty() before showing it.
		String result = "";
		// The case labels are the MD_CODE_ constants. A new code needs both a constant and a case
		// here, or it maps to the empty string.
		switch (resultCode) {
		// Java needs case values to be distinct compile-time constants, so two MD_CODE_ constants
		// with the same number would stop compilation. The order of the cases does not change the
		// result.
		case MD_CODE_3002:
			result = MD_ERR_3002;
			break;
		case MD_CODE_3001:
			result = MD_ERR_3001;
			break;
		case MD_CODE_3000:
			result = MD_ERR_3000;
			break;
		case MD_CODE_2027:
			result = MD_ERR_2027;
			break;
		case MD_CODE_2023:
			result = MD_ERR_2023;
			break;
		case MD_CODE_2022:
			result = MD_ERR_2022;
			break;
		case MD_CODE_2021:
			result = MD_ERR_2021;
			break;
		case MD_CODE_2020:
			result = MD_ERR_2020;
			break;
		case MD_CODE_2019:
			result = MD_ERR_2019;
			break;
		case MD_CODE_2018:
			result = MD_ERR_2018;
			break;
		case MD_CODE_2017:
			result = MD_ERR_2017;
			break;
		case MD_CODE_2016:
			result = MD_ERR_2016;
			break;
		case MD_CODE_2015:
			result = MD_ERR_2015;
			break;
		case MD_CODE_2014:
			result = MD_ERR_2014;
			break;
		case MD_CODE_2013:
			result = MD_ERR_2013;
			break;
		case MD_CODE_2012:
			result = MD_ERR_2012;
			break;
		case MD_CODE_2011:
			result = MD_ERR_2011;
			break;
		case MD_CODE_2010:
			result = MD_ERR_2010;
			break;
		case MD_CODE_2009:
			result = MD_ERR_2009;
			break;
		case MD_CODE_2008:
			result = MD_ERR_2008;
			break;
		case MD_CODE_2007:
			result = MD_ERR_2007;
			break;
		case MD_CODE_2006:
			result = MD_ERR_2006;
			break;
		case MD_CODE_2005:
			result = MD_ERR_2005;
			break;
		case MD_CODE_2004:
			result = MD_ERR_2004;
			break;
		case MD_CODE_2003:
			result = MD_ERR_2003;
			break;
		case MD_CODE_2002:
			result = MD_ERR_2002;
			break;
		case MD_CODE_2001:
			result = MD_ERR_2001;
			break;
		case MD_CODE_1000:
			result = MD_ERR_1000;
			break;
		// 0 has its own unknown-error message, separate from the one for -3000.
		case MD_CODE_0:
			result = MD_ERR_0;
			break;
		// Any other value, such as 1 or -2024, leaves result as "".
		default:
			break;
		}
		return result;
	}


}
