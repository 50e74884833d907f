/*
 * Loads each generated binding class by name, calls its static inflate with a themed inflater and
 * checks every public instance field. A field's view must carry an id whose entry name, with
 * underscores removed, matches the field name ignoring case, and the root must find that same view
 * by its id.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each binding in databinding/ inflates its layout and finds every view it names there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Names are given without the Binding suffix and are resolved in the databinding package, so a
     * class that is not there makes Class.forName throw and the test fail.
     */
    private static final String[] BINDINGS = {"ActivityMain", "ActivityOldSearch", "ActivityScanResults", "ActivityWeb",
            "ActivityWinner", "ContainerWinner", "ErrorActivity", "FireBaseNotification", "Home", "MainActivity",
            "NavHeader", "RateMe", "RepeatNumbers", "SplashActivity", "TodayResults", "WebLoadingDialog"};

    @Test
    public void everyBindingInflatesItsLayoutWithEachNamedView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any layout is inflated, so theme attributes in the layouts can
        // resolve.
        activity.setTheme(R.style.AppTheme_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("in.zenrevia.rajashreesangbad.databinding." + name + "Binding");
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) type.getMethod("getRoot").invoke(binding);
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                View view = (View) field.get(binding);
                // A field holding the root is not held to the naming rule.
                if (view == root) continue;
                String id = activity.getResources().getResourceEntryName(view.getId());
                // For example, the id nav_view becomes navview, which matches a field named
                // navView when case is ignored.
                assertTrue(name + "." + field.getName() + " is bound to " + id, id.replace("_", "").equalsIgnoreCase(field.getName()));
                assertSame(view, root.findViewById(view.getId()));
            }
        }
    }
}
