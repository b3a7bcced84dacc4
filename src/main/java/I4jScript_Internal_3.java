/**
 * Condition that holds only for a fresh install ("isupdate" not exactly "true") when the compiler
 * variable TOKEN_TERMS_AND_CONDITIONS is set and non-empty; evaluate casts its two parameters and
 * forwards them to eval.
 */
public class I4jScript_Internal_3 extends com.install4j.runtime.installer.helper.Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(
        com.install4j.api.context.InstallerContext context,
        com.install4j.api.screens.InstallerScreen screen
    ) throws Exception {
          
          // The update test runs first and short-circuits; an unset or an empty compiler variable
          // then makes the result false.
          return !"true".equals(context.getVariable("isupdate"))
                        && context.getCompilerVariable("TOKEN_TERMS_AND_CONDITIONS") != null
                        && !"".equals(context.getCompilerVariable("TOKEN_TERMS_AND_CONDITIONS"));
          
        
    }

    protected Object evaluate(Object[] parameterValues) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(
            eval((com.install4j.api.context.InstallerContext)parameterValues[0],
                (com.install4j.api.screens.InstallerScreen)parameterValues[1])
        );
    }

}
