package com.sollenia.dsclient.model.data;

/** An entry of the web page's drop-down menu: title, chosen state, icon and the page it opens. */
public class MyPowerMenuItem {
    private String title;
    private boolean isSelected;
    private String icon;
    private String mUrl;

    public MyPowerMenuItem(String title, boolean isSelected, String icon, String mUrl) {
        this.title = title;
        this.isSelected = isSelected;
        this.icon = icon;
        this.mUrl = mUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIcon() {
        return icon;
    }

    public String getmUrl() {
        return mUrl;
    }
}
