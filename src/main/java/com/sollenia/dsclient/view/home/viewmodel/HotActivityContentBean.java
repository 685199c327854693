/*
 * A BaseContentBean whose setSpan override only forwards to the superclass.
 */
package com.sollenia.dsclient.view.home.viewmodel;

public class HotActivityContentBean extends BaseContentBean {
    @Override
    public void setSpan(int span) {
        super.setSpan(span);
    }

}
