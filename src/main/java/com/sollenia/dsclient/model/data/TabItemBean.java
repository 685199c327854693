/*
 * Pairs a tab title with an int icon id, both set once in the constructor and only read
 * afterwards.
 */
package com.sollenia.dsclient.model.data;

/** A bottom tab: its title and icon resource. */
public class TabItemBean {
    private String titleName;
    private int titleIcon;

    /**
     * The icon int is stored unchanged; nothing checks it.
     */
    public TabItemBean(String titleName, int titleIcon) {
        this.titleName = titleName;
        this.titleIcon = titleIcon;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getTitleIcon() {
        return titleIcon;
    }
}
