// Stand-in for the crash tools' SoftKeyboardHelper (com.kerwin.carsh_tools.tool): only declared, never used, by its caller.
package com.kerwin.carsh_tools.tool;

public class SoftKeyboardHelper {
}
