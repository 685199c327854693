// Stand-in for the Umeng share SDK (SHARE_MEDIA): the share targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SMS, EMAIL, EVERNOTE, FLICKR, FOURSQUARE, GOOGLEPLUS,
    INSTAGRAM, MORE, PINTEREST, POCKET, TUMBLR, YNOTE;

    public String getName() {
        return name();
    }
}
