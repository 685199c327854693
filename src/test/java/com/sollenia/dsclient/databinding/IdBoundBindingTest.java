/*
 * Builds PayActivityBindingImpl directly over an inflated pay_activity root and checks that its
 * fields are the views found by id. A Presenter that records view ids is set, and two rows are
 * clicked. Setting the presenter back to null must stop further clicks from reaching it.
 */
package com.sollenia.dsclient.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollenia.dsclient.BR;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A binding whose layout carries no binding tags finds its views by id, and the presenter the
 * screen sets handles the clicks of the views its onClick knows.
 */
@RunWith(RobolectricTestRunner.class)
public class IdBoundBindingTest {

    /**
     * Ids are kept in click order, and the comparison with List.of checks that order too.
     */
    private final List<Integer> clicked = new ArrayList<>();
    private final Presenter presenter = v -> clicked.add(v.getId());

    @Test
    public void payActivityBindsViewsByIdAndRoutesClicksToThePresenter() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.pay_activity, null, false);
        // Passing null as the first argument builds the binding with no extra component; the root
        // is the view inflated just above.
        PayActivityBindingImpl binding = new PayActivityBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertNull("the layout tag is cleared once bound", root.getTag());
        assertSame(root.findViewById(R.id.cb_ali_pay), binding.cbAliPay);
        assertSame(root.findViewById(R.id.tv_order_money), binding.tvOrderMoney);

        // Setting the presenter through the generic BR id, then reading it back with getPresenter,
        // shows both routes reach the same field.
        binding.setVariable(BR.presenter, presenter);
        binding.executePendingBindings();
        assertSame(presenter, binding.getPresenter());

        root.findViewById(R.id.ll_ali_pay).performClick();
        root.findViewById(R.id.ll_wechat).performClick();
        assertEquals(List.of(R.id.ll_ali_pay, R.id.ll_wechat), clicked);

        // A null presenter has to be applied with executePendingBindings before the next click, or
        // the old listener would still be attached.
        binding.setPresenter(null);
        binding.executePendingBindings();
        root.findViewById(R.id.ll_ali_pay).performClick();
        assertEquals("no presenter, no click", 2, clicked.size());
    }
}
