// Stand-in for the installer runtime's utilities: log to standard error, dialogs on the console.
package com.install4j.api;

import com.install4j.api.context.UserCanceledException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Util {

    /**
     * Ignores source and prints to standard error; install4j's logInfo writes the message to the
     * installer log file instead.
     */
    public static void logInfo(Object source, String message) {
        System.err.println(message);
    }

    public static boolean isMacOS() {
        return System.getProperty("os.name").toLowerCase().startsWith("mac");
    }

    public static int showOptionDialog(String message, String[] options, int messageType)
        throws UserCanceledException, IOException {
        System.out.println(message);
        for (int i = 0; i < options.length; i++) {
            System.out.println(i + " = " + options[i]);
        }
        String answer = new BufferedReader(new InputStreamReader(System.in)).readLine();
        if (answer == null) throw new UserCanceledException();
        return Integer.parseInt(answer.trim());
    }
}
