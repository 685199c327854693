/*
 * Checks a generated binding through DataBindingUtil. It inflates open_door_key_list_activity and
 * confirms that the outer binding and the included binding can each be found again from their root
 * views. It then toggles PagedViewModel's empty flag and checks that the include's root goes from
 * GONE to VISIBLE. Without DataBinderMapperImpl the test is skipped rather than failed.
 */
package com.sollenia.dsclient.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.viewmodel.PagedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DataBindingUtil finds the binding of a layout through the mappers, binds the included empty
 * layout, and the empty view follows the view model. Runs once the mappers are in the build (they
 * list every binding, so they come in last).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilInflateTest {

    @Test
    public void inflatedBindingHasItsIncludeAndFollowsTheViewModel() {
        // An assumption that fails marks the test as skipped, so a build without the mappers
        // reports no failure.
        assumeTrue("the mappers are not in the build yet", mappersBuilt());
        Context context = ApplicationProvider.getApplicationContext();
        OpenDoorKeyListActivityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.open_door_key_list_activity, null, false);

        assertNotNull(binding.includeView);
        // getBinding on a root returns the binding already attached to it, so the same instance
        // proves the view and the binding are tied together.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.includeView, DataBindingUtil.getBinding(binding.includeView.getRoot()));

        PagedViewModel vm = new PagedViewModel();
        binding.setVm(vm);
        // Data binding applies changes later by default, and executePendingBindings applies them
        // now so the visibility can be asserted at once.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.includeView.getRoot().getVisibility());

        // Only the empty flag changes here, so the switch to VISIBLE can come only from the
        // binding expression.
        vm.getEmpty().set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.includeView.getRoot().getVisibility());

        binding.includeView.tvEmpty.setText("暂无钥匙");
        assertEquals("暂无钥匙", binding.includeView.tvEmpty.getText().toString());
    }

    /**
     * Class.forName loads the class by name and throws ClassNotFoundException when it is absent,
     * which maps to false.
     */
    private static boolean mappersBuilt() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
