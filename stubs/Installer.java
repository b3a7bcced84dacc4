// Stand-in for the installer runtime's start: builds the context from the command line and evaluates the scripts.
import com.install4j.api.context.InstallerContext;

import java.io.File;

public class Installer {

    public static void main(String[] args) throws Exception {
        InstallerContext context = new InstallerContext();
        context.setInstallationDirectory(new File(System.getProperty("user.dir")));
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.equals("-q")) {
                context.setUnattended(true);
            } else if (arg.equals("-dir")) {
                context.setInstallationDirectory(new File(args[++i]));
            } else if (arg.startsWith("-V") || arg.startsWith("-C")) {
                String name = arg.substring(2, arg.indexOf('='));
                String value = arg.substring(arg.indexOf('=') + 1);
                if (arg.startsWith("-V")) {
                    context.setVariable(name, value);
                } else {
                    context.setCompilerVariable(name, value);
                }
            } else {
                throw new IllegalArgumentException("Unknown argument: " + arg);
            }
        }
        // Only these six scripts run, once each in fixed order, printing each result; the real
        // installer evaluates condition scripts while running its screens and actions.
        Object[] parameters = {context, null};
        print(1, new I4jScript_Internal_1().evaluate(parameters));
        print(3, new I4jScript_Internal_3().evaluate(parameters));
        print(4, new I4jScript_Internal_4().evaluate(parameters));
        print(5, new I4jScript_Internal_5().evaluate(parameters));
        print(6, new I4jScript_Internal_6().evaluate(parameters));
        print(9, new I4jScript_Internal_9().evaluate(parameters));
    }

    private static void print(int number, Object result) {
        System.out.println("I4jScript_Internal_" + number + ": " + result);
    }
}
