// Stand-in for com.to.aboomy.banner: makes the view of one page from its item.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {
    View createView(Context context, int index, Object data);
}
