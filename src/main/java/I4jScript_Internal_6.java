/**
 * Returns true unless the installer variable "isupdate" equals exactly "true", so fresh installs
 * and unset variables pass. evaluate unpacks the context and screen, calls eval and wraps its
 * boolean.
 */
public class I4jScript_Internal_6 extends com.install4j.runtime.installer.helper.Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(
        com.install4j.api.context.InstallerContext context,
        com.install4j.api.screens.InstallerScreen screen
    ) throws Exception {
        return !"true".equals(context.getVariable("isupdate"));
    }

    /**
     * Parameter slot 0 must hold the InstallerContext and slot 1 the InstallerScreen, or a cast
     * fails.
     */
    protected Object evaluate(Object[] parameterValues) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(
            eval((com.install4j.api.context.InstallerContext)parameterValues[0],
                (com.install4j.api.screens.InstallerScreen)parameterValues[1])
        );
    }

}
