// Stand-in for the Umeng share SDK (UMWeb): a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    @Override
    public String toShareText() {
        StringBuilder sb = new StringBuilder();
        if (getTitle() != null && getTitle().length() > 0) sb.append(getTitle()).append('\n');
        if (getDescription() != null && getDescription().length() > 0) sb.append(getDescription()).append('\n');
        return sb.append(url).toString();
    }
}
