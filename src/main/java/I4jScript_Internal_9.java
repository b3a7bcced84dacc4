/**
 * Condition for an install action, whose parameters are the context and the action rather than a
 * screen. It requires "executeLauncherAction" to be true, then passes interactive runs, or
 * unattended runs that are updates.
 */
public class I4jScript_Internal_9 extends com.install4j.runtime.installer.helper.Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(
        com.install4j.api.context.InstallerContext context,
        com.install4j.api.actions.InstallAction action
    ) throws Exception {
        // When this flag is false, the result is false whatever the mode or update state.
        if (!context.getBooleanVariable("executeLauncherAction")) return false;
        
        // For example, an unattended fresh install gives false, while an unattended run with
        // "isupdate" set to "TRUE" gives true.
        return !context.isUnattended() || "true".equalsIgnoreCase((String) context.getVariable("isupdate"));
        
    }

    protected Object evaluate(Object[] parameterValues) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(
            eval((com.install4j.api.context.InstallerContext)parameterValues[0],
                (com.install4j.api.actions.InstallAction)parameterValues[1])
        );
    }

}
