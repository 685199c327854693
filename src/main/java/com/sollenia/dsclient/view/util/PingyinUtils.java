/*
 * Maps the first character of a string to its uppercase, toneless pinyin initial with pinyin4j,
 * falling back to "#" when no initial can be found. Both list methods take that initial for each
 * element and then sort by it. Plain names are wrapped in PingyinBean, whose comparator puts "@"
 * first, "#" last and other initials in string order. The city variant writes the initial into the
 * caller's own objects and sorts them with the comparator that Citys itself provides.
 */
package com.sollenia.dsclient.view.util;

import android.text.TextUtils;

import com.sollenia.dsclient.model.data.SelectCityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PingyinUtils {

    public static String getFirstPinYinChar(String hanyu) {
        // 获取拼音
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // 设置大小写
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // 设置声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // 判空
        if (TextUtils.isEmpty(hanyu) || hanyu.equals("#")) {
            // Null, empty and the literal "#" go straight to the fallback.
            return "#";
        }
        // 去空格
        char[] charArray = hanyu.trim().toCharArray();
        // 判空
        if (charArray == null || charArray.length == 0) {
            // A string of only whitespace trims to empty and ends here.
            return "#";
        }
        try {
            // 转成String数组
            String[] pinyinArr = PinyinHelper.toHanyuPinyinStringArray (charArray[0], format);
            if (pinyinArr == null || pinyinArr.length == 0) {
                return "#";
            }
            // 拿到第一个拼音
            String strFirstPinYin = pinyinArr[0];
            if (TextUtils.isEmpty(strFirstPinYin)) {
                return "#";
            }
            if (strFirstPinYin.length() >= 1) {
                String substring = strFirstPinYin.substring(0, 1);
                // 判空
                if (TextUtils.isEmpty(substring)) {
                    return "#";
                }
                return substring;
            } else {
                return "#";
            }
        } catch (Exception e) {
            // A pinyin4j format error is printed and falls through to the "#" return below.
            e.printStackTrace();
        }
        return "#";
    }
    /**
     * 返回首字母索引排序集合
     */
    public static List<PingyinBean> getOrderPinyinList(List<String> datas) {
        List<PingyinBean> pingyinBeans = new ArrayList();
        if (datas == null || datas.size() == 0) {
            return pingyinBeans;
        }
        for (int i = 0; i < datas.size(); i++) {
            String name = datas.get(i);
            String firstChar = PingyinUtils.getFirstPinYinChar(name);
            // Every bean gets a non-null initial, which compare relies on.
            pingyinBeans.add(new PingyinBean(name, firstChar));
        }
        // The new PingyinBean serves only as the comparator; Collections.sort is stable, so names
        // with the same initial keep their input order.
        Collections.sort(pingyinBeans, new PingyinUtils.PingyinBean());
        return pingyinBeans;
    }

    public static List<SelectCityBean.Citys> getOrderPinyinCitysList(List<SelectCityBean.Citys> datas) {
        List<SelectCityBean.Citys> pingyinBeans = new ArrayList();
        if (datas == null || datas.size() == 0) {
            return pingyinBeans;
        }
        for (int i = 0; i < datas.size(); i++) {
            SelectCityBean.Citys name = datas.get(i);
            String firstChar = PingyinUtils.getFirstPinYinChar(name.getName());
            // Changes the caller's object; the returned list is new but holds the same elements.
            name.setFirstChar(firstChar);
            pingyinBeans.add(name);
        }
        // The order comes from the compare method of Citys.
        Collections.sort(pingyinBeans, new SelectCityBean.Citys());
        return pingyinBeans;
    }

    //名字对象
    public static class PingyinBean implements Serializable,Comparator<PingyinBean> {

        private String name;// 名字
        private String firstChar;

        public PingyinBean(){}

        public PingyinBean(String name, String firstChar) {
            this.name = name;
            this.firstChar = firstChar;
        }

        @Override
        public int compare(PingyinBean o1, PingyinBean o2) {
            if (o1.getFirstChar().equals(o2.getFirstChar())) {
                return 0;
            } else if (o1.getFirstChar().equals("@")
                    || o2.getFirstChar().equals("#")) {
                return -1;
            } else if (o1.getFirstChar().equals("#")
                    || o2.getFirstChar().equals("@")) {
                return 1;
            } else {
                return o1.getFirstChar().compareTo(o2.getFirstChar());
            }
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstChar() {
            return firstChar;
        }

        public void setFirstChar(String firstChar) {
            this.firstChar = firstChar;
        }
    }
}
