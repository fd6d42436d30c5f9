package net.cyritia.de.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data-binding stand-in binds a generated binding class: a set variable shows, a change re-binds. */
@RunWith(RobolectricTestRunner.class)
public class NavigationRowCounterBindingTest {

    @Test
    public void theCounterIsBoundAndAChangeRebinds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationRowCounterBinding binding = NavigationRowCounterBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        TextView badge = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);

        ObservableInt counter = new ObservableInt(3);
        binding.setBadgeCounter(counter);
        binding.executePendingBindings();
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        counter.set(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", badge.getText().toString());
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
