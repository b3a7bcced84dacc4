// Stand-in for the installer runtime's exception for a cancelled dialog.
package com.install4j.api.context;

public class UserCanceledException extends Exception {
}
