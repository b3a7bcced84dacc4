/*
 * Checks the Boolean results that the I4jScript_Internal_1, 3, 4, 5, 6 and 9 scripts return when
 * run against the stub InstallerContext. Each test builds a context with context(), whose
 * installation directory is the JUnit temporary folder. It wraps that context into the parameter
 * array that evaluate expects with with(). Between calls it changes installer variables, compiler
 * variables, the unattended flag or standard input.
 */
import com.install4j.api.context.InstallerContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ScriptsTest {

    /**
     * JUnit creates this folder afresh for each test, so it exists while the test runs; tests that
     * need a missing directory use a child path under it.
     */
    @TempDir
    File existing;

    /**
     * A null argument stores the key with a null value, and the stub's getVariable returns null
     * for that just as it would for an absent key.
     */
    private InstallerContext context(String isupdate) {
        InstallerContext context = new InstallerContext();
        context.setVariable("isupdate", isupdate);
        context.setInstallationDirectory(existing);
        return context;
    }

    /**
     * The context goes in the first slot and the second slot stays null; every evaluate call in
     * this class receives this layout.
     */
    private static Object[] with(InstallerContext context) {
        return new Object[] {context, null};
    }

    @Test
    void freshInstallScreensShowUnlessIsupdateIsExactlyTrue() throws Exception {
        for (String isupdate : new String[] {null, "TRUE", "true"}) {
            // Only the exact lowercase string counts as an update: null and "TRUE" both expect
            // true, while "true" expects false.
            Object expected = !"true".equals(isupdate);
            assertEquals(expected, new I4jScript_Internal_1().evaluate(with(context(isupdate))));
            assertEquals(expected, new I4jScript_Internal_6().evaluate(with(context(isupdate))));
        }
    }

    @Test
    void termsScreenNeedsFreshInstallAndNonEmptyTerms() throws Exception {
        InstallerContext context = context(null);
        assertEquals(false, new I4jScript_Internal_3().evaluate(with(context)));
        // With the compiler variable unset, the first call expects false; an empty value still
        // expects false, "terms" expects true, and then setting isupdate to "true" expects false
        // again.
        context.setCompilerVariable("TOKEN_TERMS_AND_CONDITIONS", "");
        assertEquals(false, new I4jScript_Internal_3().evaluate(with(context)));
        context.setCompilerVariable("TOKEN_TERMS_AND_CONDITIONS", "terms");
        assertEquals(true, new I4jScript_Internal_3().evaluate(with(context)));
        context.setVariable("isupdate", "true");
        assertEquals(false, new I4jScript_Internal_3().evaluate(with(context)));
    }

    @Test
    void directoryScreenOnUpdateRestoresStoredDirectory() throws Exception {
        assertEquals(true, new I4jScript_Internal_4().evaluate(with(context(null))));
        InstallerContext context = context("true");
        assertEquals(false, new I4jScript_Internal_4().evaluate(with(context)));
        // The child "gone" is never created, so after the script returns true the test expects it
        // to have become the installation directory.
        File gone = new File(existing, "gone");
        context.setVariable("installDirectory", gone.getPath());
        assertEquals(true, new I4jScript_Internal_4().evaluate(with(context)));
        assertEquals(gone, context.getInstallationDirectory());
    }

    @Test
    void overwriteCheckAsksOnlyForAnExistingDirectoryOnFreshInstall() throws Exception {
        assertEquals(true, new I4jScript_Internal_5().evaluate(with(context("TRUE"))));
        InstallerContext context = context(null);
        // A fresh install into a directory that does not exist expects true, and no input is
        // supplied for this call.
        context.setInstallationDirectory(new File(existing, "new"));
        assertEquals(true, new I4jScript_Internal_5().evaluate(with(context)));
        // System.in is replaced for each answer and restored in finally, so later code does not
        // read the test bytes.
        InputStream in = System.in;
        try {
            for (String answer : new String[] {"0\n", "1\n", ""}) {
                System.setIn(new ByteArrayInputStream(answer.getBytes()));
                // Here the temporary folder exists: "0" expects true, "1" expects false, and empty
                // input expects false; on empty input the stub dialog hits end of stream and
                // throws UserCanceledException.
                assertEquals(answer.equals("0\n"), new I4jScript_Internal_5().evaluate(with(context(null))));
            }
        } finally {
            System.setIn(in);
        }
    }

    @Test
    void launcherActionNeedsFlagAndRunsUnattendedOnlyOnUpdate() throws Exception {
        InstallerContext context = context(null);
        assertEquals(false, new I4jScript_Internal_9().evaluate(with(context)));
        context.setVariable("executeLauncherAction", "true");
        assertEquals(true, new I4jScript_Internal_9().evaluate(with(context)));
        // Going unattended without an update flips the result to false; setting isupdate to the
        // uppercase "TRUE" then expects true again.
        context.setUnattended(true);
        assertEquals(false, new I4jScript_Internal_9().evaluate(with(context)));
        context.setVariable("isupdate", "TRUE");
        assertEquals(true, new I4jScript_Internal_9().evaluate(with(context)));
    }
}
