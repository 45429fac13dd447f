/*
 * Checks that UserPrefs.INSTANCE writes the token and the logged-in flag to the MY_PREFS
 * shared-preferences XML file under the app's data directory, not only to memory.
 */
package app.util;

import static org.junit.Assert.assertTrue;

import com.alrivo.xogo.MyApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UserPrefsTest {

    /** The splash screen sends a logged-in user home on the next start: the state must reach the disk. */
    @Test
    public void loginStateIsWrittenForTheNextStart() throws Exception {
        UserPrefs.INSTANCE.setToken("token-1");
        UserPrefs.INSTANCE.setUserLoggedIn(true);
        assertTrue(UserPrefs.INSTANCE.isUserLoggedIn());

        File file = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/MY_PREFS.xml");
        String saved = "";
        // The file may be written after the setters return, so it is read every 100 ms for up to
        // 50 tries, about five seconds, until the flag's key appears. If it never appears, the
        // assertions below fail with the file's text as the message.
        for (int i = 0; i < 50 && !saved.contains("IS_USER_LOGGED_IN"); i++) {
            Thread.sleep(100);
            saved = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(saved, saved.contains("<boolean name=\"IS_USER_LOGGED_IN\" value=\"true\" />"));
        assertTrue(saved, saved.contains("<string name=\"TOKEN\">token-1</string>"));
    }
}
