// Stand-in for the installer runtime's action type.
package com.install4j.api.actions;

public interface InstallAction {
}
