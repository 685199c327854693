/*
 * Parses query-string parameters out of URLs into maps, and reads or writes bitmaps at local file
 * paths. The two map builders split key=value pairs in the same way. getRequestParamMap first cuts
 * the query out of a full URL with truncateUrlPage, while getJustValRequestParamMap expects the
 * query text itself. Empty input gives null, and image I/O exceptions are printed and swallowed
 * rather than thrown.
 */
package com.sollenia.dsclient.helper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class URLUtil {

    private static String truncateUrlPage(String url){
        if(TextUtils.isEmpty(url)){
            return null;
        }
        String relUrlStr=url.trim().toLowerCase();
        String []strArray= relUrlStr.split("[?]");
        return (strArray.length>1&&strArray[1]!=null)? strArray[1] : null;
    }

    public static Map<String, String> getRequestParamMap(String url) {
        if(TextUtils.isEmpty(url)){
            return null;
        }
        String urlParamStr=truncateUrlPage(url);
        if(TextUtils.isEmpty(urlParamStr)){
            return null;
        }
        Map<String, String> mapRequest = new HashMap<>();
        String[] arrSplit = urlParamStr.split("[&]");
        // Pairs without '=' are skipped. Because split drops trailing empty strings, "a=" also
        // yields one element and is skipped. "a=b=c" keeps only "b", and a repeated key keeps its
        // last value.
        for (String strSplit : arrSplit) {
            String[] arrKeyVal = strSplit.split("[=]");
            if (arrKeyVal.length > 1) {
                if(!TextUtils.isEmpty(arrKeyVal[1])) {
                    mapRequest.put(arrKeyVal[0], arrKeyVal[1]);
                }else{
                    // Reached for input such as "a==b", where split gives ["a","","b"].
                    mapRequest.put(arrKeyVal[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Uses the same splitting as getRequestParamMap, but on the given text as is: there is no '?'
     * cut, no trim and no lower-casing.
     */
    public static Map<String, String> getJustValRequestParamMap(String url) {
        if(TextUtils.isEmpty(url)){
            return null;
        }
        Map<String, String> mapRequest = new HashMap<>();
        String[] arrSplit = url.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrKeyVal = strSplit.split("[=]");
            if (arrKeyVal.length > 1) {
                if(!TextUtils.isEmpty(arrKeyVal[1])) {
                    mapRequest.put(arrKeyVal[0], arrKeyVal[1]);
                }else{
                    mapRequest.put(arrKeyVal[0], "");
                }
            }
        }
        return mapRequest;
    }

    public static Bitmap openImage(String urlpath)
    {
        Bitmap bit=null;
        try
        {
            BufferedInputStream imgInStream=new BufferedInputStream(new FileInputStream(urlpath));
            // decodeStream returns null when the bytes are not a decodable image, so the result
            // can be null even when the file opened.
            bit =BitmapFactory.decodeStream(imgInStream);//以Bitmap格式读取其数据.
            imgInStream.close();
        }
        catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        return bit;
    }

    public static Bitmap openImage2(String urlpath)
    {
        return BitmapFactory.decodeFile(urlpath);

    }

    public static void saveImage(String path,Bitmap bit){
        BufferedOutputStream imgOutStream = null;
        try {
            imgOutStream =new BufferedOutputStream(new FileOutputStream(path));
            // Always writes JPEG at quality 100 whatever the path's extension, so any alpha
            // channel in the bitmap is not kept.
            bit.compress(Bitmap.CompressFormat.JPEG, 100, imgOutStream);//将输出的内容存放到imgOutStream中
            imgOutStream.flush();
            imgOutStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
