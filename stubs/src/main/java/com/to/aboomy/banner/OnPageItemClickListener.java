// Stand-in for com.to.aboomy.banner: told which page (0-based) was tapped.
package com.to.aboomy.banner;

import android.view.View;

public interface OnPageItemClickListener {
    void onPageItemClick(View view, int position);
}
