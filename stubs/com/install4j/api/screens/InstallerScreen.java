// Stand-in for the installer runtime's screen type.
package com.install4j.api.screens;

public interface InstallerScreen {
}
