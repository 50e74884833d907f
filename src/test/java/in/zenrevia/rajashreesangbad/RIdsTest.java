/*
 * Reads every resource pin in src/main/res/values/public.xml with a regex and finds the matching
 * field of the nested R class. It then checks that the id in that field resolves, through the
 * app's Resources under Robolectric, back to the same package, type and name. The final count
 * fails the test if the pattern matched fewer tags than expected.
 */
package in.zenrevia.rajashreesangbad;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every R.java field whose resource the project holds (src/main/res) names that resource in the compiled table. */
@RunWith(RobolectricTestRunner.class)
public class RIdsTest {
    @Test
    public void handWrittenIdsMatchCompiledResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")));
        // The pattern only matches tags whose type attribute comes before name; names may contain
        // dots.
        Matcher pin = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\"").matcher(pins);
        int checked = 0;
        while (pin.find()) {
            String type = pin.group(1), name = pin.group(2);
            // A dot in a resource name becomes an underscore in the field name, so a name "a.b" is
            // looked up as field a_b of R$type; getField throws if no such field exists.
            Field field = Class.forName(R.class.getName() + "$" + type).getField(name.replace('.', '_'));
            assertEquals("R." + type + "." + field.getName(),
                    "in.zenrevia.rajashreesangbad:" + type + "/" + name, res.getResourceName(field.getInt(null)));
            checked++;
        }
        // Without a fixed count, a pattern matching nothing would leave the loop empty and the
        // test passing.
        assertEquals(242, checked);
    }
}
