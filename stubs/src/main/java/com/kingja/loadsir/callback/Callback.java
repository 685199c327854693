// Stand-in for LoadSir: one state page (loading, error, empty ...) given by its layout; Transport edits its view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface Transport {
        void order(Context context, View view);
    }

    /** The layout of this state's page. */
    public abstract int onCreateView();
}
