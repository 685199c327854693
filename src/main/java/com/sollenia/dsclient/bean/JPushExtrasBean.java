package com.sollenia.dsclient.bean;

/** The extras of a JPush message; the shell only parses it before reloading the page. */
public class JPushExtrasBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
