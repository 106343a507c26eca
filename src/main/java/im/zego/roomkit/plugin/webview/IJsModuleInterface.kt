/*
 * Defines an object exposed to page script: it has a module name and an entry point that takes one
 * raw string message.
 */
package im.zego.roomkit.plugin.webview

interface IJsModuleInterface {
    val moduleName: String

    fun onWebViewCallback(data: String)
}
