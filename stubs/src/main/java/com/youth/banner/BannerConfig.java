// Stand-in for youth Banner 1.x: the style and indicator-gravity values the callers pass.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
