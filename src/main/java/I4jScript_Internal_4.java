/*
 * Returns true for any run that is not an update. On an update it reads the "installDirectory"
 * variable, logs it, and, if it is set, makes it the context's installation directory before
 * checking that path. Otherwise it checks the directory the context already holds. In both update
 * cases the result is true only when the directory does not exist.
 */
import com.install4j.api.Util;

import java.io.File;

public class I4jScript_Internal_4 extends com.install4j.runtime.installer.helper.Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(
        com.install4j.api.context.InstallerContext context,
        com.install4j.api.screens.InstallerScreen screen
    ) throws Exception {
          
          // Only the exact, case-sensitive string "true" marks an update.
          boolean isupdate = "true".equals(context.getVariable("isupdate"));
          
          if (isupdate) {
          
          String installDirectory = (String) context.getVariable("installDirectory");
          
          Util.logInfo(this, "Install dir: " + installDirectory);
          
          if (installDirectory != null) {
          // Setting the directory stays in the context whatever the result. For example, an
          // existing "/opt/app" is set here and the method then returns false.
          context.setInstallationDirectory(new File(installDirectory));
          return !new File(installDirectory).exists();
          }
          
          // Reached only when "installDirectory" is unset, so the context's current directory is
          // tested instead.
          return !context.getInstallationDirectory().exists();
          
          } else {
          return true;
          }
    }

    protected Object evaluate(Object[] parameterValues) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(
            eval((com.install4j.api.context.InstallerContext)parameterValues[0],
                (com.install4j.api.screens.InstallerScreen)parameterValues[1])
        );
    }

}
