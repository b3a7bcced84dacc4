/*
 * Decides whether installation may go on into the chosen directory. Updates, macOS and a target
 * that does not yet exist all pass at once. Otherwise the user sees a Yes/No warning that the
 * existing directory's contents will be deleted. Only "Yes" returns true; "No" or cancelling the
 * dialog returns false.
 */
import com.install4j.api.Util;
import com.install4j.api.context.UserCanceledException;

import java.io.File;

public class I4jScript_Internal_5 extends com.install4j.runtime.installer.helper.Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(
        com.install4j.api.context.InstallerContext context,
        com.install4j.api.screens.InstallerScreen screen
    ) throws Exception {
          
          // equalsIgnoreCase lets "TRUE" count as an update, while an unset variable gives false.
          boolean isupdate = "true".equalsIgnoreCase((String) context.getVariable("isupdate"));
          if (isupdate) {
          Util.logInfo(this, "Allowing overwrite, is update");
          return true;
          }
          
          if (Util.isMacOS()) return true;
          
          // "sys.installationDir" must be set here, since new File throws NullPointerException on
          // a null path.
          File dest = new File((String) context.getVariable("sys.installationDir"));
          
          if (!dest.exists()) return true;
          
          // ask the user before installing into an existing directory
          
          try {
          // In the option array, index 0 is "Yes" and index 1 is "No".
          int ret = Util.showOptionDialog("The directory:\n\n" + dest.getAbsolutePath() + "\n\nalready exists. All files and directories in that directory will be deleted!\n\nWould you like to install to that directory anyway?",
          new String[] {
          "Yes",
          "No"
          }, 2);
          // Only index 0 approves. Any other answer, such as 1 for "No", falls through to the
          // final false.
          if (ret == 0) {
          return true;
          }
          } catch (UserCanceledException e) {
          // Cancelling the dialog is treated the same as declining.
          return false;
          }
          
          return false;
    }

    protected Object evaluate(Object[] parameterValues) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(
            eval((com.install4j.api.context.InstallerContext)parameterValues[0],
                (com.install4j.api.screens.InstallerScreen)parameterValues[1])
        );
    }

}
