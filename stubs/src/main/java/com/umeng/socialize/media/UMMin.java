// Stand-in for the Umeng share SDK (UMMin): a WeChat mini-program page to share, with a web page for old clients.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String webUrl;
    private String userName;
    private String path;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public String toUrl() {
        return webUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toShareText() {
        StringBuilder sb = new StringBuilder();
        if (getTitle() != null && getTitle().length() > 0) sb.append(getTitle()).append('\n');
        if (getDescription() != null && getDescription().length() > 0) sb.append(getDescription()).append('\n');
        return sb.append(webUrl).toString();
    }
}
