// Stand-in for the installer runtime's context: installer and compiler variables, unattended flag, installation directory.
package com.install4j.api.context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InstallerContext {
    private final Map<String, Object> variables = new HashMap<>();
    private final Map<String, String> compilerVariables = new HashMap<>();
    private boolean unattended;
    private File installationDirectory;

    public Object getVariable(String name) {
        if ("sys.installationDir".equals(name)) return installationDirectory.getPath();
        return variables.get(name);
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    public boolean getBooleanVariable(String name) {
        return "true".equals(String.valueOf(getVariable(name)));
    }

    public String getCompilerVariable(String name) {
        return compilerVariables.get(name);
    }

    /**
     * Compiler variables are fixed when install4j builds the installer; this stub lets the
     * launcher set them at run time instead.
     */
    public void setCompilerVariable(String name, String value) {
        compilerVariables.put(name, value);
    }

    public boolean isUnattended() {
        return unattended;
    }

    public void setUnattended(boolean unattended) {
        this.unattended = unattended;
    }

    public File getInstallationDirectory() {
        return installationDirectory;
    }

    public void setInstallationDirectory(File installationDirectory) {
        this.installationDirectory = installationDirectory;
    }
}
